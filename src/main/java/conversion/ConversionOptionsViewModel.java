/*
 * A view model holding one mutable int, quality, which starts at 80.
 */
package conversion;

import androidx.lifecycle.ViewModel;

/** The options that the controls offer for the conversion. */
public final class ConversionOptionsViewModel extends ViewModel {
    public int quality = 80;
}
