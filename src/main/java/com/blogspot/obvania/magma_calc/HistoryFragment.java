/*
 * Shows the stored calculation history in a list, with a back button and a clear button, and keeps
 * it styled and scrolled to the newest entry. onCreateView inflates the layout, builds the
 * adapter, wires both buttons and gives the ad helper a callback that scrolls to the end. onResume
 * runs refreshAll: applyTheme styles the views from the current skin, setupRecycler loads the
 * history into the adapter and subscribes to the shared store's change callback, and scrollToEnd
 * posts a jump to the last row. The static instance points at this fragment from onCreateView
 * until onDestroy, which also drops the store callback.
 */
package com.blogspot.obvania.magma_calc;

import adhelper.AdFragmentHelper;
import app.calc.ui.AppConfig;
import app.calc.ui.CalcHistoryAdapter;
import actions.ActionHelper;
import dialogs.ConfirmDialog;
import resources.LayoutIds;
import resources.StringIds;
import resources.ViewIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;

import app.skin3.SkinCatalog;
import app.skin3.SkinInfo;
import app.skin3.SkinResolver;

import unnamed.PreferencesProvider;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class HistoryFragment extends Fragment {
    public HistoryFragment() {
        // Retaining the instance keeps this same object, and so its fields and the static
        // instance, through activity re-creation.
        setRetainInstance(true);
    }

    /**
     * Set in onCreateView and cleared in onDestroy, so getInstance returns null before the first
     * view is built and after destruction.
     */
    private static HistoryFragment instance;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final HistoryFragment getInstance() {
            return HistoryFragment.getInstance();
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    private final String simpleName = HistoryFragment.class.getSimpleName();
    /**
     * The ad helper is built on the first getController call and the same object is reused on
     * later calls.
     */
    private final Lazy controllerLazy = LazyKt.lazy(() -> createController());
    /**
     * Shared history source; setupRecycler points its change callback at this fragment and
     * onDestroy removes it.
     */
    private final AppConfig historyStore = AppConfig.INSTANCE;
    private final ActionHelper actionHelper = ActionHelper.INSTANCE;

    private CalcHistoryAdapter historyAdapter;

    private SharedPreferences prefs;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        instance = this;

        prefs = PreferencesProvider.INSTANCE.getPreferences(requireContext());

        View view = inflater.inflate(LayoutIds.historyFragment, null);

        // A fresh adapter is made for each new view; it is empty until setupRecycler hands it the
        // history.
        historyAdapter = new CalcHistoryAdapter(requireContext());

        bindButtons(view);

        AdFragmentHelper controller = getController();

        // The helper is given a callback that scrolls the list to its last entry.
        controller.attachLayoutListener(view, () -> refreshHistory(this));

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
        // Clearing the callback stops store updates from reaching the adapter of a destroyed
        // fragment.
        historyStore.setOnHistoryChanged(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // setupRecycler has to set the history before the scroll that scrollToEnd posts runs,
        // because that scroll takes its target from the adapter's list size.
        refreshAll();
    }

    private void bindButtons(View root) {
        // The back button only switches the host to the main tab.
        View.OnClickListener backListener = view -> openMainTab();

        View.OnClickListener confirmListener = view -> {
            ConfirmDialog helper = ConfirmDialog.INSTANCE;
            FragmentActivity act = requireActivity();
            // The prompt is the clear-history text with " ?" appended; the dialog runs
            // clearHistory on the positive answer and nothing on the negative one.
            String message = getString(StringIds.clearHistory) + " ?";
            String positive = getString(android.R.string.yes);
            String negative = getString(android.R.string.no);
            helper.show(act, message, positive, negative, () -> clearHistoryAction(this), () -> noOp());
        };

        root.findViewById(ViewIds.historyBackButton).setOnClickListener(backListener);
        root.findViewById(ViewIds.historyClearButton).setOnClickListener(confirmListener);
    }

    /**
     * Returns Unit so it fits the dialog's callback type.
     */
    private static final Unit clearHistoryAction(HistoryFragment fragment) {
        fragment.clearHistory();
        return Unit.INSTANCE;
    }

    private static final Unit noOp() {
        return Unit.INSTANCE;
    }

    public final void refreshAll() {
        applyTheme();
        setupRecycler();
        scrollToEnd();
    }

    public final void applyTheme() {
        View view = getView();
        LinearLayout back = view == null ? null : view.findViewById(ViewIds.historyRoot);

        view = getView();
        Button clearButton = view == null ? null : view.findViewById(ViewIds.historyClearButton);

        view = getView();
        Button backButton = view == null ? null : view.findViewById(ViewIds.historyBackButton);

        SkinResolver skinResolver = SkinResolver.INSTANCE;
        Context ctx = requireContext();
        String skinTag = skinResolver.readSkinTag(ctx);
        // The skin tag is used as a key into the catalog; a tag missing from the catalog leaves
        // skin null.
        SkinInfo skin = SkinCatalog.INSTANCE.getSkinsByTag().get(skinTag);

        // All three lookups yield null when the fragment has no view, and each styling step is
        // skipped for a null view.
        if (back != null) back.setBackgroundResource(skin.getBackground());

        if (clearButton != null) clearButton.setTextColor(resolveColor(this, skin.getTextColor()));

        if (backButton != null) backButton.setTextColor(resolveColor(this, skin.getAccentColor()));

        view = getView();
        View extraView = view == null ? null : view.findViewById(ViewIds.historyExtraButton);
        // The extra button may be missing or may not be a Button; in both cases the cast guard
        // yields null and no colour is set.
        Button extraButton = extraView instanceof Button ? (Button) extraView : null;

        if (extraButton != null) extraButton.setTextColor(resolveColor(this, skin.getTextColor()));
    }

    public final void clearHistory() {
        historyStore.clear(requireContext());
        historyAdapter.notifyDataSetChanged();
        // The store is cleared first and the list is then redrawn from whatever the adapter now
        // holds.
        actionHelper.registerAction(requireContext());
    }

    public final void releaseAds() {
        getController().releaseChildAds(this, ViewIds.adContainer, ViewIds.adHolder);
    }

    public final void setupRecycler() {
        View view = getView();
        RecyclerView recycler = view == null ? null : view.findViewById(ViewIds.historyList);
        if (recycler != null) {
            recycler.setAdapter(historyAdapter);
            LinearLayoutManager lm = new LinearLayoutManager(recycler.getContext());
            // Stacking from the end puts a short history at the bottom of the list instead of the
            // top.
            lm.setStackFromEnd(true);
            recycler.setLayoutManager(lm);
            recycler.setHasFixedSize(false);
        }

        // The skin tag is read through the adapter's context so the rows match the skin used in
        // applyTheme.
        historyAdapter.setSkinTag(SkinResolver.INSTANCE.readSkinTag(historyAdapter.getContext()));
        historyAdapter.setHistory(historyStore.getHistory());
        historyAdapter.notifyDataSetChanged();

        // Set again on every refresh, so store inserts and updates reach this fragment's adapter
        // through applyHistoryChange.
        historyStore.setOnHistoryChanged((item, isInsert, position) ->
                applyHistoryChange(this, item, isInsert, position));
    }

    public final void scrollToEnd() {
        View view = getView();
        RecyclerView list = view == null ? null : view.findViewById(ViewIds.historyList);
        if (list != null) {
            // Posting waits until the pending layout pass is done, so the layout manager already
            // knows the new item count.
            list.post(() -> scrollListToLast(this, list));
        }
    }

    private static final int resolveColor(HistoryFragment fragment, int colorRes) {
        // Resolved with a null theme, so the colour resource's plain value is used.
        return fragment.getResources().getColor(colorRes, null);
    }

    public static final HistoryFragment getInstance() {
        return instance;
    }

    private AdFragmentHelper getController() {
        return (AdFragmentHelper) controllerLazy.getValue();
    }

    private static final AdFragmentHelper createController() {
        return new AdFragmentHelper();
    }

    // An inserted entry also scrolls the list to the end; otherwise only the row is refreshed.
    private static final Unit applyHistoryChange(HistoryFragment fragment, String newString, boolean isInsert, int position) {
        CalcHistoryAdapter adapter = fragment.historyAdapter;
        if (isInsert) {
            adapter.notifyItemInserted(position);
            fragment.scrollToEnd();
        } else {
            adapter.notifyItemChanged(position);
        }

        return Unit.INSTANCE;
    }

    private Unit openMainTab() {
        FragmentActivity act = getActivity();
        MainActivityTab host = act instanceof MainActivityTab ? (MainActivityTab) act : null;
        if (host != null) {
            MainActivityTab.selectPage(host, 1, false, 2, null);
            return Unit.INSTANCE;
        }

        return null;
    }

    private static final void scrollListToLast(HistoryFragment fragment, RecyclerView list) {
        CalcHistoryAdapter adapter = fragment.historyAdapter;
        // Index of the last history entry; for example, 5 entries give index 4.
        int lastIndex = adapter.getHistory().size() - 1;
        RecyclerView.LayoutManager lm = list == null ? null : list.getLayoutManager();
        if (lm != null) {
            lm.scrollToPosition(lastIndex);
            return;
        }
    }

    /**
     * The callback passed to the ad helper in onCreateView.
     */
    private static final Unit refreshHistory(HistoryFragment fragment) {
        fragment.scrollToEnd();
        return Unit.INSTANCE;
    }
}
