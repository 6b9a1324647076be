/*
 * Lists the kinds of output an operation yields; IMAGE is the only one.
 */
package operations;

/** What an operation gives. */
public enum ResultType {
    IMAGE
}
