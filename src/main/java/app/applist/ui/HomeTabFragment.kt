/*
 * Shows a TabLayout above a ViewPager2, driven by a query result held in NoticeViewModel. loadData
 * writes the request parameters into vm.result, and observeData watches a mapped view of that
 * value, passing each one to RankingTabsUpdater through FunctionObserver. The updater reads this
 * fragment's public binding field. onCreateView therefore sets that field together with mBinding,
 * and bindClicks, which reads mBinding, can only run after the view exists. tabAdapter holds a
 * TabLayoutMediator that is detached when the view is destroyed.
 */
package app.applist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.binding.MultiRootBinding
import app.util2.DisplayUtils
import app.viewmodel.MappingSource
import app.viewmodel.NoticeViewModel
import com.google.android.material.tabs.TabLayout
import com.syradex.emu.R
import common.CommonUtils
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewbinding.ViewBindings

class HomeTabFragment : BaseFragment() {
    private lateinit var mBinding: MultiRootBinding

    private val vm: NoticeViewModel by viewModels()

    @JvmField var tabAdapter: TabLayoutMediator? = null

    // The binding as the Java observer body reads it (RankingTabsUpdater: fragment.binding), set with mBinding.
    @JvmField var binding: MultiRootBinding? = null

    override fun setupViews() {
    }

    override fun loadData() {
        // A new map is assigned on each call, so observers of vm.result, including the mapped
        // source used in observeData, receive it as a fresh value.
        vm.result.value = mapOf(
            "ac" to "jieji",
            "cname" to "column",
            "page" to "1",
        )
    }

    override fun bindClicks() {
        // 12 dp is converted to pixels and truncated to Int. The TabLayout's first child is the
        // strip that holds the tab views, so the listener runs as each tab is added or removed
        // there.
        val halfSpace = DisplayUtils.dpToPx(requireContext(), 12f).toInt()
        ((mBinding.contentView as TabLayout).getChildAt(0) as ViewGroup)
            .setOnHierarchyChangeListener(ChildMarginListener(halfSpace))
    }

    override fun observeData() {
        CommonUtils.map(vm.result, MappingSource.SETTER_6).observe(this, FunctionObserver(5, RankingTabsUpdater(this)))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view =
            inflater.inflate(R.layout.fragment_home_tab1, container, false)
        val contentViewId = R.id.contentView
        // Each required view is looked up by id. A missing one throws NullPointerException
        // carrying the resource name, in the same way generated view bindings fail.
        val contentView = ViewBindings.findChildViewById(view, contentViewId) as TabLayout?
        if (contentView != null) {
            val viewPagerId = R.id.viewPager
            val viewPager = ViewBindings.findChildViewById(view, viewPagerId) as ViewPager2?
            if (viewPager != null) {
                mBinding =
                    MultiRootBinding(view as ConstraintLayout, contentView , viewPager, 4)
                binding = mBinding
                return mBinding.root
            } else {
                val missingId: String =
                    view.resources.getResourceName(viewPagerId)
                throw NullPointerException("Missing required view with ID: ".plus(missingId))
            }
        } else {
            val missingId: String =
                view.resources.getResourceName(contentViewId)
            throw NullPointerException("Missing required view with ID: ".plus(missingId))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // tabAdapter may be null if no mediator was created. Detaching unlinks the tab layout from
        // the pager before the view is gone.
        tabAdapter?.detach()
    }
}
