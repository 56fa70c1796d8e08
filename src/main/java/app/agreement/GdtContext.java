/*
 * Declares an empty class with no fields or methods.
 */
package app.agreement;

public class GdtContext {
}
