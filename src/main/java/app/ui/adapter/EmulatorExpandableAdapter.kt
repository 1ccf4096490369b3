/*
 * Feeds an expandable list whose groups are DataBean entries and whose children are the
 * EmulatorBean items in each group's subdata. Group and child rows share one MultiLayoutBinding
 * layout, with the button hidden in groups and the arrow image hidden in children. Each child's
 * button is rebuilt on every getChildView from device state: for nds and n64 by a package manager
 * lookup of baoming, for the others by a file check under public Roms storage. The resulting state
 * code goes to EmulatorClickListener. addEmulator and removeEmulator start a download or a removal
 * for one EmulatorBean.
 */
package app.ui.adapter

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.syradex.emu.logic.database.App
import com.syradex.emu.logic.model.EmulatorResponse.DataBean
import com.syradex.emu.logic.model.EmulatorResponse.EmulatorBean
import com.syradex.emu.ui.activity.EmulatorManagementActivity
import app.binding.MultiLayoutBinding
import app.util2.GameLauncher
import java.io.File

class EmulatorExpandableAdapter(
    activity: EmulatorManagementActivity,
    dataList: List<Any>
) : BaseExpandableListAdapter() {
    private val context: Context

    /**
     * Every element must be a DataBean, because each group and child accessor casts it without
     * checking, so any other type throws ClassCastException.
     */
    private val data: List<Any>

    private val inflater: LayoutInflater

    override fun getChild(
        groupPosition: Int,
        childPosition: Int
    ): Any {
        return (data[groupPosition] as DataBean).subdata[childPosition]
    }

    /**
     * Ids are rname.hashCode() widened to Long, e.g. "abc" gives 96354. Since hasStableIds returns
     * true, two children with the same rname share an id.
     */
    override fun getChildId(
        groupPosition: Int,
        childPosition: Int
    ): Long {
        return ((data[groupPosition] as DataBean).subdata[childPosition] as EmulatorBean)
            .rname.hashCode().toLong()
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // A new row's BindingHolder is stored in the root view's tag, so a recycled convertView
        // hands its holder back without inflating again. Children hide secondView with INVISIBLE,
        // which keeps its space in the layout.
        val holder = if (convertView == null) {
            MultiLayoutBinding.inflate(inflater, parent).let {
                BindingHolder(it).apply {
                    (binding.secondView as ImageView).visibility = View.INVISIBLE
                    binding.root.tag = this
                }
            }
        } else {
            convertView.tag as BindingHolder
        }
        val emulator = (data[groupPosition] as DataBean).subdata[childPosition] as EmulatorBean
        holder.binding.run {
            (thirdView as TextView).text = emulator.rname
            // nds and n64 emulators are installed as separate apps, the others live under Roms/<name>/.lib
            val isNds = emulator.name == "nds" || emulator.name == "n64"
            val adapterContext = context
            (firstView as Button).apply {
                if (isNds) {
                    val baoming = emulator.baoming
                    // The package counts as installed only when baoming is non-empty and
                    // getPackageInfo returns without throwing. A lookup failure of any kind
                    // selects the not-installed state.
                    val b = !TextUtils.isEmpty(baoming) && try {
                        adapterContext.packageManager.getPackageInfo(baoming, 0)
                        true
                    } catch (e: Exception) {
                        false
                    }
                    // Each branch sets text, text colour, tint and click listener together,
                    // because a recycled row keeps the previous emulator's values for anything
                    // left unset.
                    if (!b) {
                        text = "下载"
                        setTextColor(Color.WHITE)
                        backgroundTintList =
                            ColorStateList.valueOf(adapterContext.resources.getColor(2131034927))
                        // The last argument tells EmulatorClickListener which of four states the
                        // row is in: 0 package absent, 1 package present, 2 file absent, 3 file
                        // present.
                        setOnClickListener(
                            EmulatorClickListener(
                                this@EmulatorExpandableAdapter,
                                emulator,
                                0
                            )
                        )
                    } else {
                        text = "卸载"
                        setTextColor(Color.BLACK)
                        backgroundTintList =
                            ColorStateList.valueOf(adapterContext.resources.getColor(2131034935))
                        setOnClickListener(
                            EmulatorClickListener(
                                this@EmulatorExpandableAdapter,
                                emulator,
                                1
                            )
                        )
                    }
                } else {
                    // The file checked is Roms/<name>/.lib/<baoming> in public external storage,
                    // e.g. name a and baoming b give Roms/a/.lib/b.
                    val exists = Environment.getExternalStoragePublicDirectory(
                        "Roms/" +
                                emulator.name + "/.lib/" + emulator.baoming
                    ).exists()
                    if (!exists) {
                        text = "下载"
                        setTextColor(Color.WHITE)
                        backgroundTintList = ColorStateList
                            .valueOf(adapterContext.resources.getColor(2131034927))
                        setOnClickListener(
                            EmulatorClickListener(
                                this@EmulatorExpandableAdapter,
                                emulator,
                                2
                            )
                        )
                    } else {
                        text = "删除"
                        setTextColor(Color.BLACK)
                        backgroundTintList =
                            ColorStateList.valueOf(adapterContext.resources.getColor(2131034935))
                        setOnClickListener(
                            EmulatorClickListener(
                                this@EmulatorExpandableAdapter,
                                emulator,
                                3
                            )
                        )
                    }
                }
            }
            // Returns from getChildView itself, not only from run.
            return root
        }
    }

    override fun getChildrenCount(groupPosition: Int): Int {
        return (data[groupPosition] as DataBean).subdata.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return data[groupPosition]
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getGroupId(groupPosition: Int): Long {
        return (data[groupPosition] as DataBean).rname.hashCode().toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        convertView: View?,
        parent: ViewGroup?
    ): View {
        // Groups reuse the child layout with the button hidden. The arrow image is picked from
        // isExpanded on every call, so a recycled group row shows its own expanded state.
        val holder = if (convertView == null) {
            MultiLayoutBinding.inflate(inflater, parent).let {
                BindingHolder(it).apply {
                    (binding.firstView as Button).visibility = View.INVISIBLE
                    binding.root.tag = this
                }
            }
        } else {
            convertView.tag as BindingHolder
        }
        holder.binding.run {
            (secondView as ImageView)
                .setImageResource(
                    if (isExpanded) 2131165387
                    else 2131165371
                )
            (thirdView as TextView)
                .text = (data[groupPosition] as DataBean).rname
            return root
        }
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    override fun isChildSelectable(
        groupPosition: Int,
        childPosition: Int
    ): Boolean {
        return true
    }

    /**
     * Builds a fresh App from the bean's fields and passes it, the target path and an ApiHolder
     * wrapping this adapter to GameLauncher.downloadEmulator. The path uses emuname, e.g. name a
     * and emuname c give <external storage>/Roms/a/.lib/c.
     */
    fun addEmulator(bean: EmulatorBean) {
        var roomApp = App()
        roomApp.moniqileixing = bean.name
        roomApp.moniqibaoming = bean.baoming
        roomApp.moniqiurl = bean.url
        roomApp.moniqibanbenhao = bean.banbenhao
        roomApp.isext = bean.isext

        var apk = File(Environment.getExternalStorageDirectory(), "" +
                "Roms/" + bean.name + "/.lib/" + bean.emuname)
            .path
        GameLauncher.downloadEmulator(context, roomApp, apk, ApiHolder(this))
    }

    /**
     * For nds and n64, the file under Roms/<name>/.lib/<emuname> is deleted, and the result of
     * delete is not checked, so a missing file changes nothing. The system uninstall screen is
     * then opened for the baoming package. Other emulators get a confirmation dialog whose
     * positive button runs DeleteRomClickListener and whose negative button only closes it.
     */
    fun removeEmulator(bean: EmulatorBean) {
        if (bean.name == "nds" || bean.name == "n64") {
            Environment.getExternalStoragePublicDirectory(
                "Roms/" +
                        bean.name + "/.lib/" + bean.emuname
            ).delete()
            val uri = Uri.parse("package:" + bean.baoming)
            val intent = Intent("android.intent.action.DELETE", uri)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } else {
            val dialog = AlertDialog.Builder(context)
                .setTitle("温馨提示")
                .setMessage("确认删除" + bean.rname + "吗？")
                .setPositiveButton("确认", DeleteRomClickListener(bean, this@EmulatorExpandableAdapter))
                .setNegativeButton("取消", null)
                .create()
            dialog.show()
        }
    }

    /**
     * context is the activity itself, so startActivity, dialogs and resource lookups all run
     * against that activity.
     */
    init {
        context = activity
        data = dataList
        inflater = LayoutInflater.from(activity)
    }
}
