package app.ui.callbacks;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens. onCreate runs the hooks in a fixed order (views, data, listeners,
 * observers, page tracking); each screen overrides the ones it uses, under the names it uses.
 * Clicks on views that use the screen as their listener go to processClick.
 */
public class BaseActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initViews();
        initBinding();
        initContent();
        initData();
        loadData();
        initListener();
        initListeners();
        bindListeners();
        bindClickListeners();
        setupListeners();
        setClickListeners();
        setListeners();
        observeData();
        initObserver();
        initObserve();
        trackPageView();
        trackPageOpen();
        reportPageOpen();
    }

    @Override
    public void onClick(View v) {
        processClick(v);
    }

    public void processClick(View v) {
    }

    public void initView() {
    }

    public void initViews() {
    }

    public void initBinding() {
    }

    public void initContent() {
    }

    public void initData() {
    }

    public void loadData() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void bindListeners() {
    }

    public void bindClickListeners() {
    }

    public void setupListeners() {
    }

    public void setClickListeners() {
    }

    public void setListeners() {
    }

    public void observeData() {
    }

    public void initObserver() {
    }

    public void initObserve() {
    }

    public void trackPageView() {
    }

    public void trackPageOpen() {
    }

    public void reportPageOpen() {
    }
}
