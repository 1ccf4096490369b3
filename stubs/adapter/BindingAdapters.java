// Recovered name of a served library's helper: the recovered code calls it under this name, and
// it hands each call on to the android:text binding adapter.
package adapter;

import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class BindingAdapters {
    protected BindingAdapters() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }
}
