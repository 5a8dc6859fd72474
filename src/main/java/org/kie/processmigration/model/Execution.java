package org.kie.processmigration.model;

import java.time.Instant;

import javax.persistence.Embeddable;

@Embeddable
public class Execution {
    public String type;
    public Instant scheduledStartTime;
}
