package org.kie.processmigration.model;

import javax.persistence.Embedded;
import javax.persistence.Entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

@Entity
public class Migration extends PanacheEntity {
    public Long planId;
    @Embedded
    public MigrationDefinition definition;
    @Embedded
    public Execution execution;
}
