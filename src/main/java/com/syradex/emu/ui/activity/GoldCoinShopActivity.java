/*
 * Builds a list screen of three hard-coded task rows shown through a TaskAdapter, with a back
 * button in the toolbar. initView inflates the layout by hand and looks up every child view by id
 * in one long nested chain. It keeps only the submit button, the recycler view and the toolbar,
 * which is wrapped in a MultiLayoutBinding, and packs them with the root into a
 * GoldCoinShopBinding stored in binding. If any lookup returns null, the chain falls through to a
 * single throw that names the missing view. initListener and processClick both read binding, so
 * they fail with an UninitializedPropertyAccessException unless initView has run first.
 */
package com.syradex.emu.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.adapter.TaskAdapter;
import binding.GoldCoinShopBinding;
import app.binding.MultiLayoutBinding;
import app.ui.callbacks.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

import com.syradex.emu.logic.model.TaskBean;

import helpers.ErrorLog;

import java.util.ArrayList;

public final class GoldCoinShopActivity extends BaseActivity {

    /**
     * Three fixed rows, each built from five string arguments; the list exists from construction,
     * before initView passes it to the adapter.
     */
    public final ArrayList tasks = ErrorLog.arrayListOf(new TaskBean.DataBean[]{
            new TaskBean.DataBean("完善个人信息", "15元优惠券礼包", "150积分", "1", "1"),
            new TaskBean.DataBean("每日登陆赚积分", "15元优惠券礼包", "150积分", "1", "2"),
            new TaskBean.DataBean("抽一次奖", "15元优惠券礼包", "150积分", "2", "3")
    });
    /**
     * Null until initView finishes the lookup chain; every reader checks it and throws rather than
     * proceeding on null.
     */
    public GoldCoinShopBinding binding;

    @Override
    public final void initData() {
    }

    @Override
    public final void initListener() {
        // The field is read into a local and null-checked before each use, once for the back
        // button and again for the submit button.
        GoldCoinShopBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        ((ImageView) binding.toolbar.backButton).setOnClickListener(this);
        GoldCoinShopBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
        // The submit button is registered with this activity as its click handler, like the back
        // button.
        binding1.submitButton.setOnClickListener(this);
    }

    @Override
    public final void observeData() {

    }

    @Override
    public final void initView() {
        // With no parent and attachToRoot false, inflate returns the layout's own root view, which
        // is cast to ConstraintLayout further down.
        View inflated = this.getLayoutInflater().inflate(2131427372, null, false);
        // id always holds the id of the lookup being attempted, so when a lookup returns null, id
        // already names that view and the throw after the chain reports it. For example, if the
        // first lookup succeeds but the one for 2131231128 returns null, id is 2131231128 when
        // control falls out of the nested ifs.
        int id = 2131231127;
        // Most lookups only test that the view exists and then discard it; the layout counts as
        // valid only if every one of them is present.
        if ((TextView) ViewFinder.findChildViewById(inflated, 2131231127) != null) {
            id = 2131231128;
            if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231128) != null) {
                id = 2131231129;
                if ((TextView) ViewFinder.findChildViewById(inflated, 2131231129) != null) {
                    id = 2131231130;
                    if ((TextView) ViewFinder.findChildViewById(inflated, 2131231130) != null) {
                        id = 2131231131;
                        if ((TextView) ViewFinder.findChildViewById(inflated, 2131231131) != null) {
                            id = 2131231132;
                            // Kept in a local because it becomes part of the binding; its type is
                            // not narrowed beyond View.
                            View submitButton = ViewFinder.findChildViewById(inflated, 2131231132);
                            if (submitButton != null) {
                                id = 2131231133;
                                if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231133) != null) {
                                    id = 2131231134;
                                    if ((TextView) ViewFinder.findChildViewById(inflated, 2131231134) != null) {
                                        id = 2131231135;
                                        if ((ConstraintLayout) ViewFinder.findChildViewById(inflated, 2131231135) != null) {
                                            id = 2131231136;
                                            if (ViewFinder.findChildViewById(inflated, 2131231136) != null) {
                                                id = 2131231137;
                                                if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231137) != null) {
                                                    id = 2131231138;
                                                    if ((TextView) ViewFinder.findChildViewById(inflated, 2131231138) != null) {
                                                        id = 2131231139;
                                                        if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231139) != null) {
                                                            id = 2131231140;
                                                            if ((TextView) ViewFinder.findChildViewById(inflated, 2131231140) != null) {
                                                                id = 2131231141;
                                                                if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231141) != null) {
                                                                    id = 2131231142;
                                                                    if ((TextView) ViewFinder.findChildViewById(inflated, 2131231142) != null) {
                                                                        id = 2131231143;
                                                                        if ((TextView) ViewFinder.findChildViewById(inflated, 2131231143) != null) {
                                                                            id = 2131231144;
                                                                            if ((TextView) ViewFinder.findChildViewById(inflated, 2131231144) != null) {
                                                                                id = 2131231145;
                                                                                if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231145) != null) {
                                                                                    id = 2131231146;
                                                                                    if ((TextView) ViewFinder.findChildViewById(inflated, 2131231146) != null) {
                                                                                        id = 2131231147;
                                                                                        if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231147) != null) {
                                                                                            id = 2131231148;
                                                                                            if ((TextView) ViewFinder.findChildViewById(inflated, 2131231148) != null) {
                                                                                                id = 2131231149;
                                                                                                if (ViewFinder.findChildViewById(inflated, 2131231149) != null) {
                                                                                                id = 2131231150;
                                                                                                if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231150) != null) {
                                                                                                id = 2131231151;
                                                                                                if ((TextView) ViewFinder.findChildViewById(inflated, 2131231151) != null) {
                                                                                                id = 2131231152;
                                                                                                if (ViewFinder.findChildViewById(inflated, 2131231152) != null) {
                                                                                                id = 2131231153;
                                                                                                if ((ImageView) ViewFinder.findChildViewById(inflated, 2131231153) != null) {
                                                                                                id = 2131231154;
                                                                                                if ((TextView) ViewFinder.findChildViewById(inflated, 2131231154) != null) {
                                                                                                id = 2131231158;
                                                                                                // The recycler view is cast on lookup and kept for
                                                                                                // the binding, which the list setup uses below.
                                                                                                RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflated, 2131231158);
                                                                                                if (recyclerView != null) {
                                                                                                id = 2131231161;
                                                                                                // The toolbar is looked up as a plain View and then
                                                                                                // wrapped by MultiLayoutBinding.bind, which exposes
                                                                                                // its back button and title view.
                                                                                                View toolbar = ViewFinder.findChildViewById(inflated, 2131231161);
                                                                                                if (toolbar != null) {
                                                                                                MultiLayoutBinding multiLayoutBinding = MultiLayoutBinding.bind(toolbar);
                                                                                                // A layout whose root is not a ConstraintLayout
                                                                                                // would fail here with a ClassCastException rather
                                                                                                // than with the missing-view exception.
                                                                                                ConstraintLayout root = (ConstraintLayout) inflated;
                                                                                                // binding is assigned before setContentView and
                                                                                                // before the title and list setup, which all read
                                                                                                // it.
                                                                                                this.binding = new GoldCoinShopBinding(root, submitButton, recyclerView, multiLayoutBinding);
                                                                                                setContentView(root);
                                                                                                GoldCoinShopBinding binding2 = this.binding;
                                                                                                if (binding2 == null) {
                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                                                                                    throw null;
                                                                                                }
                                                                                                // The title is written into the toolbar view that
                                                                                                // the binding exposes as thirdView.
                                                                                                TextView titleView = (TextView) binding2.toolbar.thirdView;
                                                                                                titleView.setText("金币商城");
                                                                                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(GoldCoinShopActivity.this);
                                                                                                RecyclerView recyclerView2 = binding2.recyclerView;
                                                                                                recyclerView2.setLayoutManager(linearLayoutManager);
                                                                                                // The adapter is given the same tasks list instance,
                                                                                                // not a copy, so changes to tasks are seen by the
                                                                                                // adapter.
                                                                                                recyclerView2.setAdapter(new TaskAdapter(this, this.tasks));
                                                                                                // Returning here is the only successful exit; every
                                                                                                // null lookup skips it and reaches the throw below.
                                                                                                return;
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing id into its resource name, so the exception message
        // names the missing view instead of a raw number.
        String resourceName = inflated.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void processClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Clicks arriving before initView would find binding null and throw.
        GoldCoinShopBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }

        // Any other view, including the submit button registered in initListener, passes through
        // this method with no action.
        if (Intrinsics.areEqual(v, (ImageView) binding.toolbar.backButton)) {
            this.finish();
        }
    }
}
