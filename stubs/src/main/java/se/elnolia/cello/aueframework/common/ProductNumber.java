// Stand-in for the node's upgrade framework; the real one is not available here.
package se.elnolia.cello.aueframework.common;

/**
 * The product number of a managed area, under which the store keeps its MA revision.
 */
public record ProductNumber(String number) {
}
