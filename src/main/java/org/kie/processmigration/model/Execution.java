/*
 * An empty type that JPA can embed in an entity; it maps no columns.
 */
package org.kie.processmigration.model;

import javax.persistence.Embeddable;

@Embeddable
public class Execution {
}
