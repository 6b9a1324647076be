/*
 * Base of the singleton result options: each passes its button label up and implements run against
 * the results activity.
 */
package operations;

/** Something the user can do with the results: its button's label and its action. */
public abstract class ResultOption {
    public final int labelRes;

    protected ResultOption(int labelRes) {
        this.labelRes = labelRes;
    }

    public abstract void run(ImageOperationResultsActivity activity);
}
