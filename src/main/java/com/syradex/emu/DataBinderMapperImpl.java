/*
 * Maps a layout resource id and its inflated root view to the ViewDataBinding subclass for that
 * layout, and maps a layout tag string back to a layout id, for the androidx data binding
 * framework. A static SparseIntArray turns each resource id into a small binding index.
 * getDataBinder switches on that index, checks the root view's tag against the one tag expected
 * for that layout, and builds the matching binding around the view. Unknown ids give null, and
 * collectDependencies names another mapper the framework also consults; getLayoutId reads a
 * separate tag-to-id map held in LayoutIdLookup.
 */
package com.syradex.emu;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.binding.AdBannerImplBinding;
import app.binding.AppCardBinding;
import app.binding.AppCardItemBinding;
import app.binding.AppDetailBinding2;
import app.binding.AppDetailHeaderBinding;
import app.binding.AppDetailImplBinding;
import app.binding.AppDownloadItemBinding;
import app.binding.AppListItemBinding;
import app.binding.AppLogoNameBinding;
import app.binding.AppProgressItemBinding;
import app.binding.AppItemBinding2;
import app.binding.CheckableAppItemBinding;
import app.binding.FeedbackItemBinding;
import app.binding.IconLabelBinding;
import app.binding.ItemSelectFileBinding;
import app.binding.NewsItemBinding;
import app.binding.RoomItemBinding;
import app.binding.SavedFileItemBinding;
import app.binding.TagItemBinding;
import app.binding.TaskItemBinding;
import app.binding.AppThumbBinding;
import app.binding.AppListItemBinding2;

import lookup.LayoutIdLookup;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Binding indexes run from 1 to 22 with no gaps and no 0, because SparseIntArray.get returns 0
     * for an absent key and getDataBinder reads 0 as a layout this mapper does not handle. A new
     * layout needs a fresh index, a put in the static block and a case in the switch.
     */
    private static final int LAYOUT_ACTIVITYAPPDETAIL = 1;
    private static final int LAYOUT_ITEMCLASSIFICATIONGAME = 2;
    private static final int LAYOUT_ITEMDOWNLOADGAME = 3;
    private static final int LAYOUT_ITEMFEEDBACKLIST = 4;
    private static final int LAYOUT_ITEMFEEDBACKSELECTGAME = 5;
    private static final int LAYOUT_ITEMGOLDCOINSHOPTASK = 6;
    private static final int LAYOUT_ITEMHORIZONTALGAME = 7;
    private static final int LAYOUT_ITEMHORIZONTALNODOWNLOAD = 8;
    private static final int LAYOUT_ITEMNEWASSISTANTRECOMMENDATION = 9;
    private static final int LAYOUT_ITEMNOTIFICATION = 10;
    private static final int LAYOUT_ITEMRANKINGLIST = 11;
    private static final int LAYOUT_ITEMROOM = 12;
    private static final int LAYOUT_ITEMSAVELOADSTATE = 13;
    private static final int LAYOUT_ITEMSEARCHHISTORY = 14;
    private static final int LAYOUT_ITEMSELECTFILE = 15;
    private static final int LAYOUT_ITEMSELECTGAME = 16;
    private static final int LAYOUT_ITEMTEMPLATEADVERTISEMENT = 17;
    private static final int LAYOUT_ITEMTEMPLATEEMUTWOGAME = 18;
    private static final int LAYOUT_ITEMTEMPLATEPAGERGAME = 19;
    private static final int LAYOUT_ITEMTEMPLATETAGITEM = 20;
    private static final int LAYOUT_ITEMTEMPLATETWOGAME = 21;
    private static final int LAYOUT_ITEMVERTICALGAME = 22;
    /**
     * Filled once by the static block when the class loads. The constructor argument 22 is only an
     * initial capacity: the block adds 23 entries, because two ids share LAYOUT_ITEMROOM, and
     * SparseIntArray grows as needed.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    // layout resource id -> binding index
    static {
        // Keys are literal resource ids, so each must equal the id generated for its layout; if a
        // layout's id changes and the literal does not, the lookup for it returns 0 and
        // getDataBinder returns null instead of a binding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427358, LAYOUT_ACTIVITYAPPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427442, LAYOUT_ITEMCLASSIFICATIONGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427444, LAYOUT_ITEMDOWNLOADGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427448, LAYOUT_ITEMFEEDBACKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427449, LAYOUT_ITEMFEEDBACKSELECTGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427454, LAYOUT_ITEMGOLDCOINSHOPTASK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427456, LAYOUT_ITEMHORIZONTALGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427457, LAYOUT_ITEMHORIZONTALNODOWNLOAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427460, LAYOUT_ITEMNEWASSISTANTRECOMMENDATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427462, LAYOUT_ITEMNOTIFICATION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427463, LAYOUT_ITEMRANKINGLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427464, LAYOUT_ITEMROOM);
        // the room list inflates item_room under its older name (layouts.xml: room_list_item)
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.syradex.emu.R.layout.room_list_item, LAYOUT_ITEMROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427466, LAYOUT_ITEMSAVELOADSTATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427467, LAYOUT_ITEMSEARCHHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427468, LAYOUT_ITEMSELECTFILE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427469, LAYOUT_ITEMSELECTGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427471, LAYOUT_ITEMTEMPLATEADVERTISEMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427473, LAYOUT_ITEMTEMPLATEEMUTWOGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427475, LAYOUT_ITEMTEMPLATEPAGERGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427477, LAYOUT_ITEMTEMPLATETAGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427478, LAYOUT_ITEMTEMPLATETWOGAME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(2131427480, LAYOUT_ITEMVERTICALGAME);
    }

    /**
     * Lists the other mappers the data binding framework also consults for layouts this one does
     * not know.
     */
    @Override
    public final List collectDependencies() {
        ArrayList list = new ArrayList(1);
        // A new base-adapters mapper from the androidx library is created on each call, and it is
        // the only entry in the list.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Returns the binding for a layout, or null when layoutId is not one of this mapper's layouts.
     * A known id requires the view to carry a tag equal to "layout/<layout name>_0": a null tag
     * throws RuntimeException and any other tag throws IllegalArgumentException, so a wrong tag
     * never passes silently. The component argument is not used.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // For example, the id keyed to LAYOUT_ITEMSELECTFILE gives 15, which selects the
        // item_select_file case below; an id absent from the table gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only positive indexes are handled, which sends every unknown id straight to the final
        // return of null.
        if (localizedLayoutId > 0) {
            // The tag is read only after the id is known, so views of layouts this mapper does not
            // handle are never checked here.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each index put into the table has a case, so for a positive index one branch always
            // returns or throws; there is no default.
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYAPPDETAIL: {
                    // The constant goes first in equals, so a tag of any type is compared without
                    // a cast, and a tag that is not a String just fails the match.
                    if ("layout/activity_app_detail_0".equals(tag)) {
                        return new AppDetailImplBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for activity_app_detail is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMCLASSIFICATIONGAME: {
                    if ("layout/item_classification_game_0".equals(tag)) {
                        return new AppItemBinding2(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_classification_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMDOWNLOADGAME: {
                    if ("layout/item_download_game_0".equals(tag)) {
                        return new CheckableAppItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_download_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMFEEDBACKLIST: {
                    if ("layout/item_feedback_list_0".equals(tag)) {
                        return new FeedbackItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_feedback_list is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMFEEDBACKSELECTGAME: {
                    if ("layout/item_feedback_select_game_0".equals(tag)) {
                        return new AppCardBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_feedback_select_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMGOLDCOINSHOPTASK: {
                    if ("layout/item_gold_coin_shop_task_0".equals(tag)) {
                        return new TaskItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_gold_coin_shop_task is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMHORIZONTALGAME: {
                    if ("layout/item_horizontal_game_0".equals(tag)) {
                        return new AppCardItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_horizontal_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMHORIZONTALNODOWNLOAD: {
                    if ("layout/item_horizontal_no_download_0".equals(tag)) {
                        return new AppListItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_horizontal_no_download is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMNEWASSISTANTRECOMMENDATION: {
                    if ("layout/item_new_assistant_recommendation_0".equals(tag)) {
                        return new AppProgressItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_new_assistant_recommendation is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMNOTIFICATION: {
                    if ("layout/item_notification_0".equals(tag)) {
                        return new NewsItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_notification is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMRANKINGLIST: {
                    if ("layout/item_ranking_list_0".equals(tag)) {
                        return new AppDownloadItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_ranking_list is invalid. Received: ", tag));
                }
                // Reached for both the item_room id and room_list_item, and both demand the
                // item_room_0 tag, so a view inflated from room_list_item must carry that same tag
                // or this case throws.
                case LAYOUT_ITEMROOM: {
                    if ("layout/item_room_0".equals(tag)) {
                        return new RoomItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_room is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSAVELOADSTATE: {
                    if ("layout/item_save_load_state_0".equals(tag)) {
                        return new SavedFileItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_save_load_state is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSEARCHHISTORY: {
                    if ("layout/item_search_history_0".equals(tag)) {
                        return new IconLabelBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_search_history is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSELECTFILE: {
                    if ("layout/item_select_file_0".equals(tag)) {
                        return new ItemSelectFileBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_select_file is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMSELECTGAME: {
                    if ("layout/item_select_game_0".equals(tag)) {
                        return new AppLogoNameBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_select_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMTEMPLATEADVERTISEMENT: {
                    if ("layout/item_template_advertisement_0".equals(tag)) {
                        return new AdBannerImplBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_template_advertisement is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMTEMPLATEEMUTWOGAME: {
                    if ("layout/item_template_emu_two_game_0".equals(tag)) {
                        return new AppThumbBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_template_emu_two_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMTEMPLATEPAGERGAME: {
                    if ("layout/item_template_pager_game_0".equals(tag)) {
                        return new AppDetailBinding2(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_template_pager_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMTEMPLATETAGITEM: {
                    if ("layout/item_template_tag_item_0".equals(tag)) {
                        return new TagItemBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_template_tag_item is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMTEMPLATETWOGAME: {
                    if ("layout/item_template_two_game_0".equals(tag)) {
                        return new AppDetailHeaderBinding(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_template_two_game is invalid. Received: ", tag));
                }
                case LAYOUT_ITEMVERTICALGAME: {
                    if ("layout/item_vertical_game_0".equals(tag)) {
                        return new AppListItemBinding2(view);
                    }
                    throw new IllegalArgumentException(ToastUtils.m("The tag for item_vertical_game is invalid. Received: ", tag));
                }
            }
        }
        // Null here means only that the layout id is unknown to this mapper; a known id never
        // reaches this line, since each case returns or throws.
        return null;
    }

    /**
     * Reverse lookup from a layout tag string to its layout resource id, giving 0 when there is no
     * match.
     */
    @Override
    public final int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = (Integer) LayoutIdLookup.tagToLayoutId.get(tag);
        // A tag with no entry gives null from the map, which becomes 0, the same result as a null
        // tag.
        return tmpVal != null ? tmpVal.intValue() : 0;
    }
}
