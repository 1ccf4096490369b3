/*
 * One adapter class serves three kinds of list, fixed by the constructor that runs and recorded in
 * viewType. Mode 0 shows EmuClassificationBean categories with an icon and a name. Mode 1 shows a
 * String array as plain text rows, and mode 2 shows AssembledCheatsBean entries as switch rows.
 * The untyped fields context, data and inflater hold different things in each mode, so every
 * method switches on viewType before casting. Modes 0 and 1 share createHolder and bindHolder and
 * send clicks to ItemClickListener with tag 1 or 2. Mode 2 builds SwitchItemHolder rows with a
 * TagClickListener and a GoldFingerSwitchListener.
 */
package app.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.i_2;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ConstraintImageTextBinding;
import app.binding.TextOnlyBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import app.ui.callback.TagClickListener;
import app.ui.callbacks.SupportGamesLambda;
import app.ui.holder.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import app.util2.ImageLoaderHelper;
import app.view.ViewFinder;

import com.syradex.emu.logic.model.AssembledCheatsBean;
import com.syradex.emu.logic.model.EmuClassificationBean;
import com.syradex.emu.ui.activity.ArcadeActivity;
import com.syradex.emu.ui.activity.SupportGamesActivity;

import java.util.ArrayList;
import java.util.List;

public final class MultiTypeAdapter
    extends androidx.recyclerview.widget.RecyclerView.Adapter {

    // 0: emulator categories, 1: arcade text items, 2: cheat switches
    public final int viewType;
    /**
     * Holds the category click callback in mode 0, the check callback in mode 1 and the activity
     * in mode 2, where onCreateViewHolder uses it as the Context for inflating.
     */
    public final Object context;
    /**
     * A List in modes 0 and 2 and a String[] in mode 1; mode 2 starts with an empty list, so its
     * count is 0 until entries are added to it.
     */
    public final Object data;
    /**
     * A LayoutInflater in modes 0 and 1; in mode 2 it is a Lazy and must not be cast to
     * LayoutInflater.
     */
    public final Object inflater;

    /**
     * The list may contain null entries; bindHolder gives them a fixed icon and label.
     */
    public MultiTypeAdapter(SupportGamesActivity context, ArrayList arrayList,
                            SupportGamesLambda onEmuClick) {
        this.viewType = 0;
        this.data = arrayList;
        // The click callback is stored in the context field; this constructor keeps no separate
        // listener field.
        this.context = onEmuClick;
        this.inflater = LayoutInflater.from(context);
    }

    public MultiTypeAdapter(ArcadeActivity context, String[] list, Function1 onCheckChanger) {
        super();
        this.viewType = 1;
        Intrinsics.checkNotNullParameter(context, "context");
        this.data = list;
        this.context = onCheckChanger;
        this.inflater = LayoutInflater.from(context);
    }

    public MultiTypeAdapter(AppCompatActivity context) {
        super();
        this.viewType = 2;
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.data = new ArrayList();

        final i_2 viewCreator = new i_2(17, this);
        // LazyKt.lazy runs the creator on first access of the value, not here.
        this.inflater = LazyKt.lazy(viewCreator);
    }



    /**
     * Builds holders for modes 0 and 1 only; onCreateViewHolder handles mode 2 itself and never
     * calls this method for it.
     */
    public final BindingViewHolder createHolder(ViewGroup parent) {
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                View initialView = ((LayoutInflater) inflater).inflate(2131427451, parent, false);
                // Tracks the id being looked up so that the exception names the first missing
                // view.
                int viewIterator = 2131230957;
                ImageView imageView = (ImageView) ViewFinder.find(initialView, 2131230957);
                if (imageView != null) {
                    viewIterator = 2131230958;
                    TextView title = (TextView) ViewFinder.find(initialView, 2131230958);
                    if (title != null) {
                        ConstraintLayout root = (ConstraintLayout) initialView;
                        ConstraintImageTextBinding binding = new ConstraintImageTextBinding(root, imageView, title);
                        BindingViewHolder holder = new BindingViewHolder(binding);
                        return holder;
                    }
                }
                String format = "Missing required view with ID: ".concat(initialView.getResources().getResourceName(viewIterator));
                throw new NullPointerException(format);
            }

            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Mode 1 expects the inflated root to be the TextView itself; the null check only
                // guards the result of inflate.
                View initialView = ((LayoutInflater) inflater).inflate(2131427452, parent, false);
                if (initialView == null) {
                    throw new NullPointerException("rootView");
                }
                TextView textView = (TextView) initialView;
                TextOnlyBinding binding = new TextOnlyBinding(textView);
                return new BindingViewHolder(binding);
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Each mode reads the size from its own data type; mode 1 uses the array length.
        switch (this.viewType) {
            case 0:
                List stringList = (List) this.data;
                return stringList.size();

            case 1:
                String[] stringArray = (String[]) this.data;
                return stringArray.length;

            default:
                List data = (List) this.data;
                return data.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                bindHolder((BindingViewHolder) holder, position);
                break;

            case 1:
                bindHolder((BindingViewHolder) holder, position);
                break;

            default:
                // Mode 2 holders come from the default branch of onCreateViewHolder, so this cast
                // matches.
                SwitchItemHolder itemHolder = (SwitchItemHolder) holder;
                Intrinsics.checkNotNullParameter(itemHolder, "holder");

                List list = (List) this.data;
                AssembledCheatsBean data = (AssembledCheatsBean) list.get(position);

                String title = data.getMTitle();
                itemHolder.title.setText(title);

                boolean isChecked = data.getMIsChecked();
                // The change listener is attached when the holder is created, so this setChecked
                // call triggers it whenever a recycled switch changes to this entry's state.
                itemHolder.switchView.setChecked(isChecked);

                int dataSize = list.size();
                boolean state;

                // The last two rows hide their arrow. With 5 entries, positions 3 and 4 give 5-3=2
                // and 5-4=1, both at most 2, so state is true; position 2 gives 3, so its arrow
                // stays visible.
                if (dataSize - position <= 2) {
                    state = true;
                } else {
                    state = false;
                }

                int displayState;

                if (state) {
                    // 4 is View.INVISIBLE, which hides the arrow but keeps its space; 0 is
                    // View.VISIBLE.
                    displayState = 4;
                } else {
                    displayState = 0;
                }

                itemHolder.arrowView.setVisibility(displayState);
                break;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.viewType) {
            case 0:
                return createHolder(parent);

            case 1:
                return createHolder(parent);

            default:
                Intrinsics.checkNotNullParameter(parent, "viewGroup");
                LayoutInflater inflater
                        = LayoutInflater.from((Context) this.context);
                LayoutInflater layoutInflater = inflater;
                int resource = 2131427461;
                View initialView = layoutInflater.inflate(resource, parent, false);
                Intrinsics.checkNotNull(initialView);

                SwitchItemHolder itemHolder = new SwitchItemHolder(initialView);
                // Both listeners are set once per created holder, not on each bind; tag 11 goes to
                // TagClickListener with the holder and this adapter.
                itemHolder.container.setOnClickListener(new TagClickListener(itemHolder, 11, this));
                // A new GoldFingerSwitchListener, built with no arguments, for each holder.
                itemHolder.switchView.setOnCheckedChangeListener(new GoldFingerSwitchListener());
                return (RecyclerView.ViewHolder) itemHolder;
        }
    }

    public final void bindHolder(BindingViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(holder, "holder");
                ConstraintImageTextBinding binding
                        = (ConstraintImageTextBinding) holder.binding;

                List list = (List) this.data;
                EmuClassificationBean item = (EmuClassificationBean) list.get(position);
                TextView titleView;

                // A null entry gets a fixed drawable and a fixed label in place of a loaded image
                // and a category name.
                if (item != null) {
                    ImageLoaderHelper imageLoader = ImageLoaderHelper.instance;
                    String image = item.getImage();
                    ImageView iconView = binding.image;
                    Intrinsics.checkNotNullExpressionValue(iconView, "classificationIcon");
                    imageLoader.loadThumbnail(image, iconView);

                    titleView = binding.title;
                    String title = item.getCatname();
                    titleView.setText(title);
                } else {
                    binding.image.setImageResource(2131165308);

                    titleView = binding.title;
                    titleView.setText("全部");
                }

                // Tag 1 with the bound position; created on each bind so the position follows the
                // row.
                binding.root.setOnClickListener(new ItemClickListener(position, 1, this));
                break;

            // Handles mode 1, where data is a String[].
            default:
                Intrinsics.checkNotNullParameter(holder, "holder");
                TextOnlyBinding binding1 = (TextOnlyBinding) holder.binding;
                String[] list2  = (String[]) this.data;
                String str = list2[position];
                binding1.text.setText(str);

                TextView nominal = binding1.text;
                View.OnClickListener onClickListener
                        = new ItemClickListener(position, 2, this);
                nominal.setOnClickListener(onClickListener);
                break;
        }
    }
}
