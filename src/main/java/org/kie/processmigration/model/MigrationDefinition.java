package org.kie.processmigration.model;

import javax.persistence.Embeddable;

@Embeddable
public class MigrationDefinition {
    public String kieServerId;
    public String requester;
}
