/*
 * Stand-in for the maker's persistence framework: marker of the objects the generic services
 * write (POs, VOs and DTOs).
 */
package com.calvatro.project.base;

public interface IEntity {
}
