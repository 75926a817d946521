package app.calc.ui

import android.app.Activity
import android.content.Context
import app.calc.Calculator
import app.calc2.NumberParser
import unnamed.PreferencesProvider

/**
 * The calculator's history, one line per calculation, kept in the app's preferences; the
 * registered activity loads it at its start and saves it at its stop.
 */
object AppConfig {
    /**
     * Lets Java code reach the object as the field AppConfig.instance.
     */
    @JvmField
    val instance = this

    private const val HISTORY_KEY = "save_history"

    // Indexed by the op code that Calculator records: 1 to 8 operators, 10 is =, 11 is %.
    private val operators = arrayOf("", " + ", " - ", " * ", " : ", " √ = ", " ² = ", " ¹/x = ", " *-1 = ", "", " = ", " % = ")

    /** The same list is handed to the history page's adapter, which deletes rows from it. */
    val history = ArrayList<String>()

    /** Gets the line, true for a new line or false for a changed one, and its position. */
    var onHistoryChanged: ((String, Boolean, Int) -> Unit)? = null

    /** Op code 0 starts a line with the typed number; the others append to the last line. */
    fun record(context: Context, text: String, opCode: Int) {
        // An empty history has no line to extend, so any op code then starts a new line.
        if (opCode == 0 || history.isEmpty()) {
            history.add(text)
            onHistoryChanged?.invoke(text, true, history.size - 1)
        } else {
            // Example: line "12", op code 1 with "3" gives "12 + 3"; op code 10 with "15" then
            // gives "12 + 3 = 15".
            history[history.size - 1] += operators[opCode] + text
            onHistoryChanged?.invoke(history[history.size - 1], false, history.size - 1)
        }
        save(context)
    }

    fun clear(context: Context) {
        history.clear()
        save(context)
    }

    fun save(context: Context) {
        // commit writes before returning. Lines are joined by newlines, which register splits on.
        PreferencesProvider.getPreferences(context).edit().putString(HISTORY_KEY, history.joinToString("\n")).commit()
    }

    /** Mode 0 puts the number on the screen as a result; any other mode puts it in memory. */
    fun sendResult(context: Context, text: String, mode: Int) {
        if (mode == 0) {
            Calculator.instance.reset()
            Calculator.instance.currentValue = NumberParser.parse(text)
        } else {
            PreferencesProvider.getPreferences(context).edit().putString("mem_memory_1", text).commit()
        }
    }

    fun register(activity: Activity) {
        // A missing key reads as empty.
        val stored = PreferencesProvider.getPreferences(activity).getString(HISTORY_KEY, "")!!
        // The list is replaced, not extended, so registering again does not duplicate lines.
        history.clear()
        // Splitting an empty string would give one empty line, hence the check.
        if (stored.isNotEmpty()) history.addAll(stored.split("\n"))
    }

    fun unregister(activity: Activity) {
        save(activity)
    }
}
