package app.viewmodel;

import androidx.lifecycle.ViewModel;

/**
 * Holds no state or methods of its own.
 */
public final class LoginViewModel extends ViewModel {
}
