package activities;

/**
 * The base screen of the game helper's activities: the app's base screen (app.ui.callbacks
 * .BaseActivity) under the name the helper imports. It adds nothing.
 */
public class BaseActivity extends app.ui.callbacks.BaseActivity {
}
