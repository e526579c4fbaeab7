/*
 * An empty class that LoadData carries as a load's format.
 */
package app.holder;

public class FormatInfo {
}
