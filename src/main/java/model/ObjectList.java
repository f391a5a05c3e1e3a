/*
 * Marker interface that joins List with another interface and declares nothing of its own.
 */
package model;

import feature.model.a_2;

import java.util.List;

public interface ObjectList extends List, a_2 {

}
