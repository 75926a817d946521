/*
 * Shows calculation-history strings in a RecyclerView, colouring rows alternately from the current
 * skin. Tapping a row lays an overlay onto the activity's decor view and splits the row text into
 * number tokens, which KeypadAdapterFactory shows as keys. The tapped key's text is kept in
 * pendingValue until the memory or screen button writes it to preferences and switches the host to
 * page 1. Tapping the delete icon asks for confirmation, then removes the entry, refreshes every
 * row and saves the history through ActionHelper.
 */
package app.calc.ui

import analytic.MyAnalyticCalc
import android.app.Activity
import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.GridView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calc.Calculator
import com.blogspot.obvania.magma_calc.CalcScreen
import com.blogspot.obvania.magma_calc.MainActivityTab
import dialogs.ConfirmDialog
import resources.DimenIds
import resources.LayoutIds
import resources.StringIds
import resources.ViewIds
import app.skin3.SkinCatalog
import app.skin3.SkinResolver
import storage.ActionHelper
import unnamed.PreferencesProvider

class CalcHistoryAdapter(val context: Context) : RecyclerView.Adapter<CalcHistoryAdapter.HistoryViewHolder>() {

    var skinTag = "tag_skin_dark_1"
    /**
     * Row positions index this list, getItemCount reports its size, and deleteRow removes from it
     * by the position a row captured when it was bound.
     */
    var history = ArrayList<String>()

    private val calcSender = AppConfig
    /**
     * Shared between the keypad callback (setPendingDigit) and the dialog buttons. The clear,
     * memory and screen actions each reset it to "".
     */
    private var pendingValue = ""
    private val prefs = PreferencesProvider.getPreferences(context)
    private val historyStore = ActionHelper

    private fun resString(context: Context, id: Int): String {
        return context.resources.getString(id)
    }

    /**
     * The position comes from the listener set in bindRow, so it is only valid while the rows'
     * bindings match the current list.
     */
    private fun deleteRow(adapter: CalcHistoryAdapter, position: Int, context: Context) {
        adapter.history.removeAt(position)
        // A full refresh rebinds every row, so each row's click listeners capture its new
        // position. If later rows were not rebound, they would keep indices that are off by one.
        adapter.notifyDataSetChanged()
        adapter.historyStore.saveHistory(context)
        MyAnalyticCalc.logEvent("calc history", "delete row")
    }

    private fun onCancel() {

    }

    private fun confirmDelete(context: Context, view: TextView, position: Int) {

        val text = view.text.toString()
        // For a row "2 + 3 = 5" the dialog text is the localized question, then " ? ", a blank
        // line and "2 + 3 = 5", with any "█" marks removed.
        val message =
            resString(context, StringIds.deleteRowQuestion) + " ? \n\n " + text.replace("█", "")
        val yesText = resString(context, android.R.string.yes)
        val noText = resString(context, android.R.string.no)

        // The cast requires the adapter's context to be an Activity; any other context throws
        // here.
        ConfirmDialog.show(
            activity = context as Activity,
            message = message,
            yesText = yesText,
            noText = noText,
            onYes = { deleteRow(this, position, context) },
            onNo = { onCancel() }
        )
    }


    private fun resolveColor(adapter: CalcHistoryAdapter, colorRes: Int): Int {
        return adapter.context.resources.getColor(colorRes, null)
    }

    private fun setPendingDigit(adapter: CalcHistoryAdapter, text: String) {
        adapter.pendingValue = text
        Log.i("calcdev", "digit_from_dialog " + adapter.pendingValue + " ")
    }

    /**
     * A null container leaves the overlay in place without error.
     */
    private fun dismissDialog(container: ViewGroup?, dialog: View?) {
        container?.removeView(dialog)
    }

    private fun clearAndDismiss(
        adapter: CalcHistoryAdapter, container: ViewGroup?, dialog: View?, view: View) {

        dismissDialog(container, dialog)
        adapter.pendingValue = ""
    }

    private fun sendToMemory(
        adapter: CalcHistoryAdapter,
        container: ViewGroup?,
        dialog: View?,
        view: View) {

        dismissDialog(container, dialog)

        // The value is read before the field is reset below. commit() writes synchronously, so the
        // memory indicator is refreshed only after the value is stored.
        adapter.prefs.edit().putString("mem_memory_1", pendingValue).commit()

        adapter.pendingValue = ""
        CalcScreen.current()?.updateMemoryIndicator()

        adapter.openMainTab()
        MyAnalyticCalc.logEvent("calc history", "send to memory")
    }

    private fun sendToScreen(
        adapter: CalcHistoryAdapter,
        container: ViewGroup?,
        dialog: View?,
        view: View) {

        dismissDialog(container, dialog)

        // The value is always stored under the result key. It is forwarded through calcSender only
        // when the calculator has no pending operator (pendingOperator == 0).
        adapter.prefs.edit().putString("mem_result_1", pendingValue).commit()

        if (Calculator.instance.pendingOperator == 0) {
            adapter.calcSender?.sendResult(adapter.context, pendingValue, 0)
        }

        adapter.pendingValue = ""
        CalcScreen.current()?.updateResultDisplay()

        adapter.openMainTab()
        MyAnalyticCalc.logEvent("calc history", "send to screen")
    }

    private fun resolveRowColor(adapter: CalcHistoryAdapter, colorRes: Int): Int {
        return adapter.context.resources.getColor(colorRes, null)
    }

    private fun showActionDialog(activity: Activity, view: TextView, position: Int) {

        // The dialog is a plain view added to the decor view, not a Dialog window. If the decor
        // view is not a ViewGroup, the container is null and the overlay is never shown.
        val root = activity.window.decorView
        val container = root as? ViewGroup

        val dialog = activity.layoutInflater.inflate(LayoutIds.historyActionDialog, null)

        val card = dialog?.findViewById<LinearLayout>(ViewIds.dialogCard)

        val skinName = SkinResolver.INSTANCE.readSkinTag(context)
        // This throws if the saved skin tag has no entry in the catalog.
        val skin = SkinCatalog.INSTANCE.skinsByTag[skinName]!!

        card?.setBackgroundResource(skin.background)

        val digitGrid = dialog?.findViewById<GridView>(ViewIds.digitGrid)

        val clear = dialog?.findViewById<Button>(ViewIds.clearButton)
        val toMemory = dialog?.findViewById<Button>(ViewIds.memoryButton)
        val toScreen = dialog?.findViewById<Button>(ViewIds.screenButton)
        val digitView = dialog?.findViewById<TextView>(ViewIds.digitText)

        clear?.setTextColor(resolveColor(this, skin.textColor))
        toMemory?.setTextColor(resolveColor(this, skin.textColor))
        toScreen?.setTextColor(resolveColor(this, skin.textColor))
        digitView?.setTextColor(resolveColor(this, skin.textColor))

        clear?.setOnClickListener { clearAndDismiss(this, container, dialog, it) }
        toMemory?.setOnClickListener { sendToMemory(this, container, dialog, it) }
        toScreen?.setOnClickListener { sendToScreen(this, container, dialog, it) }

        // These buttons stay hidden until a key is tapped, because onKeyClick makes them visible.
        // This keeps them from acting on an empty pendingValue.
        toScreen?.visibility = View.INVISIBLE
        toMemory?.visibility = View.INVISIBLE

        // Strip operators, result signs and infinities so only the numbers remain, separated by double spaces
        var raw = view.text.toString()
            .replace("*-1 =", "")
            .replace("█  ", "")
            .replace(" + ", "  ")
            .replace(" - ", "  ")
            .replace(" * ", "  ")
            .replace(" : ", "  ")
            .replace(" % ", "  ")
            .replace(" √ = ", "  ")
            .replace(" ² = ", "  ")
            .replace(" ¹/x = ", "  ")
            .replace("Infinity", "")
            .replace("INFINITY", "")
            .replace("infinity", "")
            .replace("∞", "")
            .replace(" = ", "  ")

        // Every run of spaces becomes exactly two spaces, so the split gives one token per number.
        // Example: "12 + 3 = 15" becomes "12  3  15", which yields the keys "12", "3" and "15".
        raw = raw.replace("[  ]+".toRegex(), "  ")

        // For empty row text, split returns a single empty token, so one blank key is shown.
        val tokens = raw.trim().split("  ").toTypedArray()

        // Each key tap stores that key's text in pendingValue.
        val digitAdapter = KeypadAdapterFactory.createAdapter(
            activity,
            tokens,
            toScreen,
            toMemory,
            card
        ) { setPendingDigit(this, it) }

        digitGrid?.adapter = digitAdapter

        // The overlay is added last, so it is drawn above the activity content and stays until one
        // of the three buttons removes it.
        container?.addView(dialog)
    }

    private fun onEditClick(adapter: CalcHistoryAdapter, view: TextView, position: Int, viewContainer: View) {
        adapter.showActionDialog(adapter.context as Activity, view, position)
    }

    private fun onDeleteClick(adapter: CalcHistoryAdapter, view: TextView, position: Int, viewDelete: View) {
        adapter.confirmDelete(adapter.context, view, position)
    }

    /**
     * This runs from a callback posted in onCreateViewHolder, after the RecyclerView has attached
     * the row and given it layout params. A view inflated with no parent has no layout params
     * before that.
     */
    private fun fitWidth(view: View) {
        view.layoutParams = view.layoutParams.also {
            it.width = ViewGroup.LayoutParams.MATCH_PARENT
            it.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
    }

    fun bindRow(holder: HistoryViewHolder, position: Int) {

        val text = holder.title!!
        val container = holder.container!!
        val delete = holder.delete!!

        text.text = history[position]

        val skinName = SkinResolver.INSTANCE.readSkinTag(context)
        val skin = SkinCatalog.INSTANCE.skinsByTag[skinName]!!

        val background: Int
        // Even positions use the skin's text colour and the even background; odd positions use the
        // accent colour. For example, position 3 gives 3 % 2 = 1, so it gets the accent colour and
        // the odd background.
        if (position % 2 == 0) {
            text.setTextColor(resolveRowColor(this, skin.textColor))
            background = DimenIds.historyRowEven
        } else {
            text.setTextColor(resolveRowColor(this, skin.accentColor))
            background = DimenIds.historyRowOdd
        }

        container.setBackgroundResource(background)

        // Both listeners capture this bind's position and the row's TextView, whose text is used
        // for the token split and the delete prompt.
        container.setOnClickListener {
            onEditClick(this, text, position, it)
        }

        delete.setOnClickListener {
            onDeleteClick(this, text, position, it)
        }
    }

    class HistoryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var title: TextView? = null
        var delete: ImageView? = null
        var container: ViewGroup? = null
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryViewHolder {
        // The row is inflated without a parent, so its width is set to match the parent later by
        // fitWidth.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds.historyRow, null)
        val holder = HistoryViewHolder(view)

        val row = view.findViewById<ViewGroup>(ViewIds.rowContainer)
        val title = view.findViewById<TextView>(ViewIds.rowText)
        val delete = view.findViewById<ImageView>(ViewIds.deleteImage)

        holder.container = row
        holder.title = title
        holder.delete = delete

        view.post { fitWidth(view) }

        return holder
    }

    override fun getItemCount() = history.size

    override fun onBindViewHolder(holder: HistoryViewHolder, position: Int) {
        bindRow(holder, position)
    }

    /**
     * Page 1 is selected only when the context is a MainActivityTab; otherwise nothing happens.
     */
    private fun openMainTab() {
        (context as? MainActivityTab)?.selectPage(1, true)
    }
}
