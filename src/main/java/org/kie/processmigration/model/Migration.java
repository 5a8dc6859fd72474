package org.kie.processmigration.model;

import javax.persistence.Entity;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

@Entity
public class Migration extends PanacheEntity {
}
