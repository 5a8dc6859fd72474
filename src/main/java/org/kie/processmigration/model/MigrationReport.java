/*
 * A JPA entity whose only state is the id inherited from PanacheEntity.
 */
package org.kie.processmigration.model;

import io.quarkus.hibernate.orm.panache.PanacheEntity;

import javax.persistence.Entity;

@Entity
public class MigrationReport extends PanacheEntity {
}
