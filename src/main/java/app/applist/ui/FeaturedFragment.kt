package app.applist.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBindings
import app.binding.SwipeRecyclerBinding
import app.ui.adapter.VerticalGameAdapter
import app.viewmodel.MappingSource
import app.viewmodel.TypeViewModel
import com.syradex.emu.R
import com.syradex.emu.logic.model.ModelGameBean
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Tab "精选推荐" of HomeFragment2: the games of the first template with action type 3. The template
 * list (api/newmodels) is observed by TemplateUpdater, which loads that template's games
 * (api/modelsgame); their result reaches [submitGames], and AppListSubmitCoroutine hands them to the
 * adapter. Pull to refresh loads the templates again.
 */
class FeaturedFragment : BaseFragment() {

    lateinit var binding: SwipeRecyclerBinding

    var adapter: VerticalGameAdapter? = null

    private val viewModel: TypeViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_category, container, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        binding = SwipeRecyclerBinding(view as SwipeRefreshLayout, recyclerView, 0)
        return binding.root
    }

    override fun setupViews() {
        val gameAdapter = VerticalGameAdapter(requireContext())
        adapter = gameAdapter
        // The adapter redraws its rows from the download events.
        if (!EventBus.getDefault().isRegistered(gameAdapter)) EventBus.getDefault().register(gameAdapter)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = gameAdapter
    }

    override fun bindClicks() {
        binding.swipeRefresh.setOnRefreshListener { viewModel.setType("2") }
    }

    override fun observeData() {
        viewModel.result.switchMap { MappingSource.KIND_4.invoke(it) as LiveData<Any?> }
            .observe(this, FunctionObserver(1, TemplateUpdater(this)))
    }

    override fun loadData() {
        viewModel.setType("2")
    }

    /**
     * The games of the featured template (a boxed kotlin.Result of ModelGameBean); a failure leaves
     * the list as it is.
     */
    fun submitGames(result: Any?) {
        val game = (result as? Result<*>)?.getOrNull() as? ModelGameBean ?: return
        lifecycleScope.launch { AppListSubmitCoroutine(this@FeaturedFragment, game).invoke() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.let { EventBus.getDefault().unregister(it) }
    }
}
