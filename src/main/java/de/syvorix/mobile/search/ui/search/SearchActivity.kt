/*
 * Runs a tabbed search screen: a ViewPager of result pages under a toolbar SearchView. Each text
 * change goes to the presenter's typeAhead, which answers through showSearchTypeAhead to fill the
 * suggestion dropdown from a MatrixCursor. Submitted searches come back as ACTION_SEARCH intents
 * in onNewIntent, and handleIntent records the query and passes it to every registered
 * SearchContentListener. Pages register through the SearchContentManager methods and can read
 * getLastQuery. The tab position and last query survive recreation through the saved-instance
 * bundle, and the presenter is attached in onCreate and detached in onDestroy.
 */
package de.syvorix.mobile.search.ui.search

import android.app.SearchManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.os.Bundle
import android.provider.SearchRecentSuggestions
import com.google.android.material.tabs.TabLayout
import androidx.viewpager.widget.ViewPager
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import android.view.MenuItem
import de.syvorix.mobile.base.tracking.TabSelectedTrackingListener
import de.syvorix.mobile.base.ui.common.NavigationTarget
import de.syvorix.mobile.base.ui.common.navigate
import de.syvorix.mobile.search.R
import de.syvorix.mobile.search.dagger.DaggerProvider
import de.syvorix.mobile.search.model.CursorSearchResult
import de.syvorix.mobile.search.ui.search.content.SearchContentListener
import de.syvorix.mobile.search.ui.search.content.SearchContentManager
import de.syvorix.mobile.search.util.ViewsKt.clearSearchViewLeftMargin
import de.syvorix.mobile.search.util.ViewsKt.setSearchViewDropdownWidthMatchParent
import javax.inject.Inject

class SearchActivity : AppCompatActivity(), SearchContract.View, SearchContentManager {

    companion object {
        /**
         * Keeps two pages on each side of the current one alive, so neighbouring result pages are
         * not rebuilt when swiping.
         */
        private const val OFFSCREEN_LIMIT = 2

        private const val KEY_STATE_POSITION = "de.syvorix.mobile.search.KEY_STATE_POSITION"
        private const val KEY_STATE_QUERY = "de.syvorix.mobile.search.KEY_STATE_QUERY"
    }

    @Inject
    lateinit var presenter: SearchPresenter

    private lateinit var viewPager: ViewPager
    private lateinit var toolbar: Toolbar
    private lateinit var tabLayout: TabLayout

    private lateinit var searchView: SearchView
    private lateinit var searchSuggestions: SearchRecentSuggestions
    /**
     * Listeners are called in registration order. A listener added twice is called twice, and
     * remove drops only its first entry.
     */
    private val searchContentListeners: MutableList<SearchContentListener> by lazy { mutableListOf<SearchContentListener>() }

    /**
     * Stays null until a search intent arrives or a saved value is restored.
     */
    private var lastQuery: String? = null

    /*
     * Activity LifeCycle
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit presenter is set before anything
        // else here uses it.
        DaggerProvider.INSTANCE.getComponent(application).inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search)

        viewPager = findViewById(R.id.activity_search_viewpager)
        viewPager.offscreenPageLimit = OFFSCREEN_LIMIT
        viewPager.adapter = SearchPagerAdapter(supportFragmentManager, this)

        tabLayout = findViewById(R.id.activity_search_tablayout)
        tabLayout.setupWithViewPager(viewPager)

        toolbar = findViewById(R.id.activity_search_toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // The authority string must match the suggestions provider's authority, or saved queries
        // will not appear as recent suggestions.
        searchSuggestions = SearchRecentSuggestions(this,
            "de.syvorix.mobile.search.provider.SearchSuggestionsProvider", 1)

        initSearchView()

        // The view is attached first, so type-ahead results for the initial empty text have
        // somewhere to go.
        presenter.attachView(this@SearchActivity)
        presenter.typeAhead("")

        if (savedInstanceState != null) {
            // getTabAt returns null for an out-of-range index, and the safe call then leaves the
            // default tab selected.
            tabLayout.getTabAt(savedInstanceState.getInt(KEY_STATE_POSITION, 0))?.select()
            lastQuery = savedInstanceState.getString(KEY_STATE_QUERY)
        }

        // Added after the restore above so that restoring the tab does not reach this listener.
        tabLayout.addOnTabSelectedListener(TabSelectedTrackingListener(viewPager))
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Search submissions arrive here. The intent that first started the activity is never
        // passed to handleIntent.
        handleIntent(intent)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (outState != null) {
            // lastQuery may be null, and then null is stored and later restored.
            outState.putInt(KEY_STATE_POSITION, viewPager.currentItem)
            outState.putString(KEY_STATE_QUERY, lastQuery)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        presenter.detachView()
        super.onDestroy()
    }

    /*
     * Options Menu
     */

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // Up goes to the home target and closes this screen, and returning true consumes the
        // event.
        return if (item?.itemId == android.R.id.home) {
            navigate(this, NavigationTarget.HOME)
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    }

    /*
     * SearchContract.View
     */

    override fun showSearchTypeAhead(list: List<CursorSearchResult>) {
        // Each result becomes a row of nulls sized to the column count, filled at the presenter's
        // column indices, so any other column stays null. An empty list gives an empty cursor and
        // clears the dropdown.
        with(MatrixCursor(SearchPresenter.COLUMNS_SUGGESTIONS)) {
            list.forEach {
                addRow(arrayOfNulls<Any>(columnCount).apply {
                    set(SearchPresenter.COLUMN_ID, it.id)
                    set(SearchPresenter.COLUMN_TEXT, it.text)
                    set(SearchPresenter.COLUMN_ICON, it.icon)
                })
            }

            // changeCursor closes the previous cursor, so older suggestion cursors are not kept
            // open.
            searchView.suggestionsAdapter.changeCursor(this)
        }
    }

    /*
     * SearchContentManager
     */

    override fun getActivityComponentName(): ComponentName = componentName

    override fun addSearchContentListener(listener: SearchContentListener) {
        searchContentListeners.add(listener)
    }

    override fun removeSearchContentListener(listener: SearchContentListener) {
        searchContentListeners.remove(listener)
    }

    override fun getLastQuery(): String? = lastQuery

    /*
     * Internal
     */

    private fun handleIntent(intent: Intent?) {
        // Intents with any other action are ignored.
        if (intent != null && Intent.ACTION_SEARCH == intent.action) {
            lastQuery = intent.getStringExtra(SearchManager.QUERY)
            // Stores the query so that it shows up later among recent suggestions.
            searchSuggestions.saveRecentQuery(lastQuery, null)
            searchView.clearFocus()
            // show the query without submitting it again
            searchView.setQuery(lastQuery, false)

            // Listeners are notified only when the intent carried a non-null query.
            lastQuery?.let { query ->
                searchContentListeners.forEach {
                    it.search(query)
                }
            }
        }
    }

    private fun initSearchView() {
        searchView = findViewById(R.id.activity_search_searchview)

        (getSystemService(Context.SEARCH_SERVICE) as? SearchManager)?.let {
            // Binding this activity's searchable info makes a submit send the ACTION_SEARCH intent
            // that handleIntent processes.
            searchView.setSearchableInfo(it.getSearchableInfo(componentName))
        }
        // Keeps the field expanded instead of collapsing it to an icon.
        searchView.setIconifiedByDefault(false)

        searchView.suggestionsAdapter = TypeAheadAdapter(this, R.layout.search_item_suggestion,
            SearchPresenter.COLUMNS_SUGGESTIONS, 2)

        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(s: String?): Boolean {
                if (s != null) {
                    // Every change, including clearing the text to an empty string, asks the
                    // presenter for new suggestions.
                    presenter.typeAhead(s)
                }
                return false
            }

            // Returning false leaves the submit to SearchView, which sends the search intent.
            override fun onQueryTextSubmit(s: String?): Boolean = false
        })

        searchView.setOnSuggestionListener(object : SearchView.OnSuggestionListener {
            // Select fires on highlight, for example during keyboard navigation. It only shows
            // the highlighted text; a click submits.
            override fun onSuggestionSelect(i: Int): Boolean {
                (searchView.suggestionsAdapter.getItem(i) as? Cursor)?.let { cursor ->
                    cursor.getString(SearchPresenter.COLUMN_TEXT).let {
                        searchView.setQuery(it, false)
                    }
                }
                // Returning true replaces SearchView's own intent-based suggestion handling with
                // the setQuery above.
                return true
            }

            // getItem moves the adapter's cursor to row i, so getString reads that row's text.
            // Passing true to setQuery submits it through the normal search-intent path.
            override fun onSuggestionClick(i: Int): Boolean {
                (searchView.suggestionsAdapter.getItem(i) as? Cursor)?.let { cursor ->
                    cursor.getString(SearchPresenter.COLUMN_TEXT).let {
                        searchView.setQuery(it, true)
                    }
                }
                return true
            }
        })

        setSearchViewDropdownWidthMatchParent(windowManager, searchView)
        clearSearchViewLeftMargin(searchView)

        // The screen starts with focus in the search field so the user can type at once.
        searchView.requestFocus()
    }
}
