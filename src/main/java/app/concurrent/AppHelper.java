/*
 * One class plays several unrelated roles, and the constructor that built an instance decides
 * which role it plays, by what it puts in number and payload. Each instance method casts payload
 * to the one type it needs, so calling a method on an instance built for a different role throws
 * ClassCastException. The roles are a bottom-sheet state setter, a bitmap-to-bytes compressor, a
 * global view-type lookup, an alert dialog builder, a cached timeout and URL config read from
 * preferences, and a signing-certificate check. A static method also checks three database tables
 * against fixed column definitions.
 */
package app.concurrent;

import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;
import androidx.recyclerview.widget.ViewTypeStorage;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.syradex.emu.logic.database.AppDatabase_Impl;

import report.BitmapTransformer;
import util.PathUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

// Holds an int and an object whose meaning depends on which constructor created the instance.
public final class AppHelper implements ViewTypeStorage, transcode.Transcoder, accessibility.ViewCommand {
    /**
     * Set on the first getConfig call and returned by every later call, so stored preferences are
     * read only once per process.
     */
    public static AppHelper instance;
    /**
     * Its meaning depends on the role: a timeout, a compression quality, a bottom-sheet state, a
     * dialog theme id or a fixed tag such as 3 or 62.
     */
    public int number;
    /**
     * Its type depends on the role: a URL template, a Bitmap.CompressFormat, a
     * BottomSheetBehavior, a DialogParams, a SparseArray of wrappers, an element array or a
     * Signature array.
     */
    public Object payload;

    /**
     * The int picks a preset in initDefaults and is not stored itself; new AppHelper(5), for
     * example, ends with number 100 and payload JPEG.
     */
    public AppHelper(int i) {
        initDefaults(i);
    }

    /**
     * Wraps the single element in a one-element array, so payload has the same array shape as in
     * the two-element constructor.
     */
    public AppHelper(int number, model.Element element) {
        this.number = number;
        this.payload = new model.Element[]{element};
    }

    public AppHelper(int i, Object o) {
        initValues(i, o);
    }

    public AppHelper(int i, Object[] objects) {
        this.number = i;
        this.payload = objects;
    }

    /**
     * Resolves a theme id from 0, then resolves again from that id to theme the wrapped context.
     * number keeps the first id, and buildDialog later passes it to ThemedAlertDialog.
     */
    public AppHelper(Context context) {
        int theme = ThemedAlertDialog.resolveTheme(context, 0);
        this.payload = new DialogParams(new ContextThemeWrapper(context, ThemedAlertDialog.resolveTheme(context, theme)));
        this.number = theme;
    }

    /**
     * The tag 62 is fixed, and the two elements are stored in the order given.
     */
    public AppHelper(model.Element first, model.Element second) {
        this.number = 62;
        this.payload = new model.Element[]{first, second};
    }

    /**
     * Needs payload to be a BottomSheetBehavior and number a state it accepts, and returns true
     * whatever the state change does.
     */
    @Override
    public final boolean onClick(View view) {
        ((BottomSheetBehavior) this.payload).setState(this.number);
        return true;
    }

    /**
     * Needs payload to be a CompressFormat and number the quality passed to Bitmap.compress;
     * preset 5 gives JPEG at 100.
     */
    @Override
    public final cache.HeldResource compressBitmap(cache.HeldResource resource, options.LoadOptions loadOptions) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ((Bitmap) resource.get()).compress((Bitmap.CompressFormat) this.payload, this.number, byteArrayOutputStream);
        // The source resource is recycled once its bytes are written, so callers must not use it
        // after this call.
        resource.recycle();
        return new bytes.ByteResource(byteArrayOutputStream.toByteArray());
    }

    /**
     * Each wrapper gets its own lookup object, which holds both this storage and the wrapper.
     */
    @Override
    public final ViewTypeStorage.ViewTypeLookup createViewTypeWrapper(androidx.recyclerview.widget.NestedAdapterWrapper wrapper) {
        return new shared.IsolatedTypeLookup(this, wrapper);
    }

    @Override
    public final androidx.recyclerview.widget.NestedAdapterWrapper getWrapperForGlobalType(int i) {
        // payload must be the SparseArray from initDefaults, keyed by global view type.
        androidx.recyclerview.widget.NestedAdapterWrapper wrapper = (androidx.recyclerview.widget.NestedAdapterWrapper) ((SparseArray) this.payload).get(i);
        if (wrapper != null) {
            return wrapper;
        }
        // An unknown type fails fast, with the type number added to the message, instead of
        // returning null.
        throw new IllegalArgumentException(PathUtils.concat("Cannot find the wrapper for global view type ", i));
    }

    public AppHelper(AppDatabase_Impl appDatabase_Impl) {
        this.payload = appDatabase_Impl;
        this.number = 3;
    }

    /**
     * Builds the expected columns of the App, Gift and remote_keys tables, reads the live
     * definition of each and compares them in that order. The first mismatch returns false with
     * both definitions in the message, and later tables are then not read. Only three matches
     * return true with a null message.
     */
    public static check.ValidationOutcome validateSchema(sqlite.Database db) {
        // The capacity of 30 equals the 30 columns added below; Gift adds 6 and remote_keys 2.
        HashMap hashMap = new HashMap(30);
        // id is the only column given 1 in the fourth argument, and the same holds in each of the
        // three tables.
        hashMap.put("id", new table.ColumnDef("id", "TEXT", true, 1, null, 1));
        hashMap.put("moniqibaoming", new table.ColumnDef("moniqibaoming", "TEXT", false, 0, null, 1));
        hashMap.put("moniqibanbenhao", new table.ColumnDef("moniqibanbenhao", "TEXT", false, 0, null, 1));
        hashMap.put("moniqileixing", new table.ColumnDef("moniqileixing", "TEXT", false, 0, null, 1));
        hashMap.put("appStatus", new table.ColumnDef("appStatus", "INTEGER", true, 0, null, 1));
        hashMap.put("pingfen", new table.ColumnDef("pingfen", "TEXT", false, 0, null, 1));
        hashMap.put("ish5", new table.ColumnDef("ish5", "INTEGER", true, 0, null, 1));
        hashMap.put("progress", new table.ColumnDef("progress", "REAL", true, 0, null, 1));
        hashMap.put("appshipinfenmian", new table.ColumnDef("appshipinfenmian", "TEXT", false, 0, null, 1));
        hashMap.put("downloadcount", new table.ColumnDef("downloadcount", "TEXT", false, 0, null, 1));
        hashMap.put("downloadId", new table.ColumnDef("downloadId", "INTEGER", true, 0, null, 1));
        hashMap.put("name", new table.ColumnDef("name", "TEXT", false, 0, null, 1));
        hashMap.put("appshipin", new table.ColumnDef("appshipin", "TEXT", false, 0, null, 1));
        hashMap.put("size", new table.ColumnDef("size", "TEXT", false, 0, null, 1));
        hashMap.put("tagname", new table.ColumnDef("tagname", "TEXT", false, 0, null, 1));
        hashMap.put("logo", new table.ColumnDef("logo", "TEXT", false, 0, null, 1));
        hashMap.put("saveTime", new table.ColumnDef("saveTime", "TEXT", false, 0, null, 1));
        hashMap.put("downurl", new table.ColumnDef("downurl", "TEXT", false, 0, null, 1));
        hashMap.put("newdownurl", new table.ColumnDef("newdownurl", "TEXT", false, 0, null, 1));
        hashMap.put("sourceurl", new table.ColumnDef("sourceurl", "TEXT", false, 0, null, 1));
        hashMap.put("presskey", new table.ColumnDef("presskey", "TEXT", false, 0, null, 1));
        hashMap.put("savePath", new table.ColumnDef("savePath", "TEXT", false, 0, null, 1));
        hashMap.put("romPath", new table.ColumnDef("romPath", "TEXT", false, 0, null, 1));
        hashMap.put("emuname", new table.ColumnDef("emuname", "TEXT", false, 0, null, 1));
        hashMap.put("emusupport", new table.ColumnDef("emusupport", "TEXT", false, 0, null, 1));
        hashMap.put("isext", new table.ColumnDef("isext", "TEXT", false, 0, null, 1));
        hashMap.put("moniqiurl", new table.ColumnDef("moniqiurl", "TEXT", false, 0, null, 1));
        hashMap.put("newbaoname", new table.ColumnDef("newbaoname", "TEXT", true, 0, null, 1));
        hashMap.put("isnetwork", new table.ColumnDef("isnetwork", "INTEGER", true, 0, null, 1));
        hashMap.put("libPath", new table.ColumnDef("libPath", "TEXT", false, 0, null, 1));
        // Both sets are empty, so the table is expected to have no entries of either kind.
        table.TableDef expected = new table.TableDef("App", hashMap, new HashSet(0), new HashSet(0));
        table.TableDef found = table.TableDef.read(db, "App");
        if (!expected.equals(found)) {
            return new check.ValidationOutcome(false, "App(com.syradex.emu.logic.database.App).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        HashMap hashMap2 = new HashMap(6);
        hashMap2.put("id", new table.ColumnDef("id", "INTEGER", true, 1, null, 1));
        hashMap2.put("gameid", new table.ColumnDef("gameid", "TEXT", true, 0, null, 1));
        hashMap2.put("logo", new table.ColumnDef("logo", "TEXT", false, 0, null, 1));
        hashMap2.put("title", new table.ColumnDef("title", "TEXT", false, 0, null, 1));
        hashMap2.put("desc", new table.ColumnDef("desc", "TEXT", false, 0, null, 1));
        hashMap2.put("libaoKey", new table.ColumnDef("libaoKey", "TEXT", false, 0, null, 1));
        table.TableDef expected2 = new table.TableDef("Gift", hashMap2, new HashSet(0), new HashSet(0));
        table.TableDef found2 = table.TableDef.read(db, "Gift");
        if (!expected2.equals(found2)) {
            return new check.ValidationOutcome(false,
                    "Gift(com.syradex.emu.logic.model.MyGiftBean.TempBean.Gift).\n Expected:\n" + expected2 + "\n Found:\n" +
                            found2);
        }
        HashMap hashMap3 = new HashMap(2);
        hashMap3.put("label", new table.ColumnDef("label", "TEXT", true, 1, null, 1));
        hashMap3.put("nextKey", new table.ColumnDef("nextKey", "TEXT", false, 0, null, 1));
        table.TableDef expected3 = new table.TableDef("remote_keys", hashMap3, new HashSet(0), new HashSet(0));
        table.TableDef found3 = table.TableDef.read(db, "remote_keys");
        // This last check is inverted from the two above: a match is the success exit.
        if (expected3.equals(found3)) {
            return new check.ValidationOutcome(true, null);
        }
        return new check.ValidationOutcome(false, "remote_keys(com.syradex.emu.logic.database.RemoteKey).\n Expected:\n" + expected3 + "\n Found:\n" + found3);
    }

    /**
     * Preset table: 3 gives 3500 and the default return-URL template that getConfig starts from; 4
     * leaves number 0 and payload null; 5 gives quality 100 and JPEG; 8 gives 0 and NUMERIC. Any
     * other value, such as 7, gives an empty SparseArray and 0.
     */
    private void initDefaults(int i) {
        if (i == 3) {
            this.number = 3500;
            this.payload = "http://h5.m.taobao.com/trade/paySuccess.html?bizOrderId=$OrderId$&";
        } else if (i == 4) {
        } else if (i == 5) {
            initValues(100, Bitmap.CompressFormat.JPEG);
        } else if (i != 8) {
            this.payload = new SparseArray();
            this.number = 0;
        } else {
            this.number = 0;
            this.payload = encoding.InputMode.NUMERIC;
        }
    }

    private void initValues(int value, Object object) {
        this.number = value;
        this.payload = object;
    }

    /**
     * Builds preset 3, then overlays values from the JSON string stored under the config key. A
     * missing or empty string keeps the defaults.
     */
    public static AppHelper getConfig() {
        if (instance != null) {
            return instance;
        } else {
            // instance is assigned before the preferences are read, so a parse failure still
            // leaves a usable default instance cached.
            instance = new AppHelper(3);
            String config = storage.Prefs.getString(shared.SdkContext.getInstance().context, "alipay_cashier_dynamic_config");
            if (!TextUtils.isEmpty(config)) {
                try {
                    JSONObject json = new JSONObject(config);
                    // optInt falls back to 3500 when the key is absent or not numeric, so
                    // {"tbreturl":"x"} gives 3500 with payload "x".
                    instance.number = json.optInt("timeout", 3500);
                    instance.payload = json.optString("tbreturl", "http://h5.m.taobao.com/trade/paySuccess.html?bizOrderId=$OrderId$&").trim();
                } catch (Throwable ignored) {
                }
            }

            return instance;
        }
    }

    /**
     * Copies DialogParams into the new dialog's controller. It writes the controller fields and
     * also any views that already exist, so values show whether or not layout has happened yet.
     */
    public final ThemedAlertDialog buildDialog() {
        DialogParams params = (DialogParams) this.payload;
        ThemedAlertDialog dialog = new ThemedAlertDialog(params.context, this.number);
        View view = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes precedence: when it is set, params.title and params.icon are
        // ignored.
        if (view != null) {
            controller.customTitleView = view;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView textView = controller.titleView;
                if (textView != null) {
                    textView.setText(title);
                }
            }
            Drawable drawable = params.icon;
            if (drawable != null) {
                controller.icon = drawable;
                // Clearing iconId makes the drawable, not a resource id, the icon source.
                controller.iconId = 0;
                ImageView imageView = controller.iconView;
                if (imageView != null) {
                    // 0 is View.VISIBLE, so a view that was hidden before becomes visible.
                    imageView.setVisibility(0);
                    controller.iconView.setImageDrawable(drawable);
                }
            }
        }
        CharSequence message = params.message;
        if (message != null) {
            controller.message = message;
            TextView textView2 = controller.messageView;
            if (textView2 != null) {
                textView2.setText(message);
            }
        }
        CharSequence positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE, and each button
            // is added only when its text is set.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }
        CharSequence negativeText = params.negativeButtonText;
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeButtonListener);
        }
        // The list view is inflated and attached only when an adapter was supplied.
        if (params.adapter != null) {
            int i = controller.listLayout;
            AlertController$RecycleListView alertController$RecycleListView = (AlertController$RecycleListView) params.inflater.inflate(i, null);
            int i2 = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter = params.adapter;
            controller.adapter = listAdapter;
            if (listAdapter == null) {
                controller.adapter = new ChoiceAdapter(params.context, i2);
            }
            controller.checkedItem = params.checkedItem;
            if (params.onClickListener != null) {
                // Item clicks go through ItemClickHandler, which gets both params and controller.
                alertController$RecycleListView.setOnItemClickListener(new ItemClickHandler(params, 0, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE, so at most one row is checked at a time.
                alertController$RecycleListView.setChoiceMode(1);
            }
            controller.listView = alertController$RecycleListView;
        }
        // Cancelability is always on and the cancel and dismiss listeners are always cleared,
        // whatever params hold; only the key listener comes from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener onKeyListener = params.onKeyListener;
        if (onKeyListener != null) {
            dialog.setOnKeyListener(onKeyListener);
        }
        return dialog;
    }

    // Returns true when a signing certificate's RSA modulus differs from the expected public key.
    public final boolean checkSignature() {
        // A null array counts as no mismatch.
        Signature[] signatures = (Signature[]) this.payload;
        if (signatures == null) {
            return false;
        }
        // The first signature whose modulus differs ends the loop with true; a matching one lets
        // the loop go on.
        for (int i = 0; i < signatures.length; i++) {
            byte[] encoded = signatures[i].toByteArray();
            String modulus = null;
            try {
                // Parses each signature as an X.509 certificate and searches the text form of its
                // public key.
                String publicKey = ((X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(encoded))).getPublicKey().toString();
                if (publicKey.indexOf("modulus") != -1) {
                    // The offset of 8 skips the 7 letters of "modulus" and one separator, and the
                    // text ends at the last comma. In "modulus: ab12, exp", for example, this
                    // gives "ab12".
                    modulus = publicKey.substring(publicKey.indexOf("modulus") + 8, publicKey.lastIndexOf(",")).trim();
                }
            } catch (Exception e) {
                // A parse failure is logged and leaves modulus null, so that signature is skipped
                // and does not count as a mismatch.
                BitmapTransformer.logError("auth", "GetPublicKeyFromSignEx", e);
            }
            if (modulus != null && !TextUtils.equals(modulus, "b6cbad6cbd5ed0d209afc69ad3b7a617efaae9b3c47eabe0be42d924936fa78c8001b1fd74b079e5ff9690061dacfa4768e981a526b9ca77156ca36251cf2f906d105481374998a7e6e6e18f75ca98b8ed2eaf86ff402c874cca0a263053f22237858206867d210020daa38c48b20cc9dfd82b44a51aeb5db459b22794e2d649")) {
                BitmapTransformer.logEvent("biz", "PublicKeyUnmatch", modulus);
                return true;
            }
        }
        return false;
    }
}
