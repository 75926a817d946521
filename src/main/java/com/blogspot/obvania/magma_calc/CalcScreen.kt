package com.blogspot.obvania.magma_calc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.calc.Calculator
import app.calc.NumberFormatter
import app.calc2.ButtonStatePrefs
import app.calc2.CalcPrefs
import app.calc2.DividerHelper
import app.canvas.style.StyleHub
import app.rate.RateDialogHelper
import app.skin3.SkinCatalog
import app.skin3.SkinResolver
import app.vibration.SoundVibrationController
import belterel.screenButtons.btn_view.NewButtonVew
import belterel.screenDidits.digit_view.NewDigitVew
import buttons.ButtonStyle
import digits.DigitStyle
import refresh.UiRefresher
import resources.VideoWhatsNew
import resources.ViewIds
import unnamed.PreferencesProvider

/**
 * Page 1 of MainActivityTab: the calculator. Each key sends its code to Calculator; the page's
 * lifecycle keeps the calculator's state, the memory, the rate counters and the key feedback.
 */
class CalcScreen : Fragment(), View.OnTouchListener {

    var displayHeight = 0
    var displayWidth = 0

    /** The digit views are as tall as the display row. */
    val digitHeight: Int
        get() = displayHeight

    private val prefs
        get() = PreferencesProvider.getPreferences(requireContext())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        instance = this
        SoundVibrationController.INSTANCE.init(requireContext())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.calc_page, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        ScreenViews.Companion.bindViews(this, prefs)
        restoreState()
        // The display is drawn once its size is known.
        ScreenViews.Companion.postDisplaySizeUpdate(this) { updateResultDisplay() }
        VideoWhatsNew.instance.show(requireActivity())
    }

    override fun onStart() {
        super.onStart()
        RateDialogHelper.INSTANCE.updateRateCounters(prefs)
    }

    override fun onResume() {
        super.onResume()
        applySkin()
        SoundVibrationController.INSTANCE.loadPreferences(requireContext())
    }

    override fun onStop() {
        super.onStop()
        // The hours between sessions count from here.
        RateDialogHelper.INSTANCE.saveCurrentHours(prefs)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (instance === this) instance = null
    }

    /** Only the press starts a key; the whole gesture is consumed. */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            SoundVibrationController.INSTANCE.replayLast()
            // A pressed key stays checked until Calculator unchecks it; the refresh reads the state back.
            if (view.id in ScreenViews.Companion.buttonIds) {
                (view as NewButtonVew).setChecked(true)
                ButtonStatePrefs.setButtonState(view.context, view.id, true)
            }
            pressKey(view.tag.toString().toInt())
        }
        return true
    }

    /**
     * The key codes are the keys' glyphs in IconPaths.pathForIndex. The codes 26 to 31 and 36 are
     * second glyphs of backspace, sign and the memory keys; 25 and 32 open the settings and history
     * pages.
     */
    private fun pressKey(key: Int) {
        val calculator = Calculator.instance
        when (key) {
            in StyleHub.INSTANCE.rowIds -> calculator.clickDigit(this, StyleHub.INSTANCE.rowIds.indexOf(key))
            0, 26 -> calculator.clickBackspace(this)
            1, 28 -> calculator.clickMemoryClear(this)
            2, 29 -> calculator.clickMemoryRecall(this)
            3, 30 -> calculator.clickMemoryAdd(this)
            4, 31 -> calculator.clickMemorySubtract(this)
            5 -> calculator.clickClear(this)
            6 -> calculator.clickAllClear(this)
            7 -> calculator.clickPercent(this)
            8 -> calculator.clickDivide(this)
            12 -> calculator.clickMultiply(this)
            16 -> calculator.clickSubtract(this)
            20 -> calculator.clickAdd(this)
            21, 27, 36 -> calculator.clickPlusMinus2(this)
            23 -> calculator.clickDot(this)
            24 -> calculator.clickEquals(this, true)
            33 -> calculator.clickSquareRoot(this)
            34 -> calculator.clickSquare(this)
            35 -> calculator.clickInverse2(this)
            25 -> (view?.parent as? ViewPager)?.setCurrentItem(2, true)
            32 -> (view?.parent as? ViewPager)?.setCurrentItem(0, true)
        }
    }

    /** The keys take the current skin's style map, the page its background. */
    private fun applySkin() {
        val context = requireContext()
        val skinTag = SkinResolver.INSTANCE.readSkinTag(context)
        @Suppress("UNCHECKED_CAST")
        val styles = StyleHub.INSTANCE.selectStyleMap(context, skinTag) as HashMap<Int, ButtonStyle>
        for (id in ScreenViews.Companion.buttonIds + ViewIds.fifthButton + ViewIds.sixthButton) {
            view?.findViewById<NewButtonVew>(id)?.setStyleToPaticularButton(styles)
        }
        view?.setBackgroundResource(SkinCatalog.INSTANCE.skinsByTag[skinTag]!!.background)
    }

    /** CalcPrefs holds what the last key left; see UiRefresher. */
    private fun restoreState() {
        val context = requireContext()
        val calculator = Calculator.instance
        calculator.input = CalcPrefs.instance.getDisplayBuffer(context)
        calculator.currentValue = CalcPrefs.instance.getStackA(context)
        calculator.previousValue = CalcPrefs.instance.getStackB(context)
        calculator.pendingOperator = CalcPrefs.instance.getOperationKey(context)
        calculator.digitCount = CalcPrefs.instance.getClickKey(context)
        calculator.viewStackDepth = CalcPrefs.instance.getAfterComaCount(context)
        calculator.isNegative = CalcPrefs.instance.isPlusMinus(context)
    }

    fun applyDigitStyle(digitView: NewDigitVew, viewId: Int) {
        digitView.id = viewId
        val context = requireContext()
        val skin = SkinCatalog.INSTANCE.skinsByTag[SkinResolver.INSTANCE.readSkinTag(context)]!!
        NewDigitVew.Companion.applyDigitStyle(DigitStyle.fromSkin(context, skin))
    }

    /** The display's characters share its width, at least five places; a point takes a third. */
    fun refreshDigits(extraPlaces: Int) {
        val display = ScreenViews.Companion.keypadLayout ?: return
        val digits = (0 until display.childCount).map { display.getChildAt(it) }.filterIsInstance<NewDigitVew>()
        val places = maxOf(5.0, extraPlaces + digits.sumOf { placesOf(it) })
        for (digit in digits) {
            digit.layoutParams = digit.layoutParams.apply {
                width = (displayWidth * placesOf(digit) / places).toInt()
                height = displayHeight
            }
        }
    }

    private fun placesOf(view: View) = if (view.id == ViewIds.viewResource107) 1.0 / 3 else 1.0

    /** The dividers between the typed digits are drawn by UiRefresher after the key. */
    fun onDigitAdded() {
    }

    /** Backspace in the divider layout: the last digit goes and the dividers move up. */
    fun removeLastDigit() {
        DividerHelper.instance.removeDigitDividers(requireContext(), ScreenViews.Companion.keypadLayout,
            Calculator.instance.digitCount, Calculator.instance.isNegative, R.drawable.digit_divider)
    }

    /** The result is formatted into memoryText, which the history records, and shown. */
    fun showResult(value: Double) {
        val text = NumberFormatter.formatNumber(Calculator.instance.memoryText, value, decimalPlaces)
        Calculator.instance.memoryText = text
        UiRefresher.fillDisplayChars(text)
        applyDisplayChars()
    }

    /** Keeps the memory for the next start; "0" means none (ScreenViews.restoreMemory). */
    fun showMemory(text: String) {
        prefs.edit().putString("mem_memory_1", text).commit()
    }

    /** Rebuilds the display row from displayChars: digits, "-", ".", "E" and "I" for Infinity. */
    fun applyDisplayChars() {
        val display = ScreenViews.Companion.keypadLayout ?: return
        display.removeAllViews()
        for (char in displayChars) {
            val digit = when (char) {
                in '0'..'9' -> char - '0'
                'E' -> 10
                'I' -> 12
                '-' -> 13
                '.' -> 14
                else -> continue
            }
            val digitView = NewDigitVew(requireContext())
            digitView.setDigit(digit)
            display.addView(digitView)
            applyDigitStyle(digitView, when (digit) {
                13 -> ViewIds.viewResource113
                14 -> ViewIds.viewResource107
                else -> ViewIds.viewResource110
            })
        }
        refreshDigits(0)
    }

    /** After a history row was sent to memory (preference mem_memory_1). */
    fun updateMemoryIndicator() {
        ScreenViews.Companion.restoreMemory(prefs)
    }

    /** After a history row was sent to the screen; a typed number stays. */
    fun updateResultDisplay() {
        val calculator = Calculator.instance
        if (calculator.input.isEmpty()) showResult(calculator.currentValue) else {
            UiRefresher.fillDisplayChars(calculator.input)
            applyDisplayChars()
        }
        UiRefresher.instance.refresh(this)
    }

    // The ads issue forwards these to the ad fragments.
    fun resumeAds() {
    }

    fun pauseAds() {
    }

    /** The divider switches, both set from the use_digit_dividers preference by ScreenViews. */
    class RateCounters {
        var useDigitDividers = true
        var showDigitDividers = true
    }

    companion object {
        @JvmField
        val rateCounters = RateCounters()

        /** The page that is alive, or null. */
        var instance: CalcScreen? = null
            private set

        /** The 16 characters on the display. */
        val displayChars = CharArray(16)

        /** Decimal places of a shown result. */
        val decimalPlaces = 4

        /** RateDialogHelper: a start this many hours after the last stop is a new session. */
        val hoursBetweenSessions = 1

        /** RateDialogHelper: more sessions than this ask for a rating... */
        val sessionsBeforeRate = 10

        /** ...and a refusal sets the count back by this many. */
        val sessionsAfterCancel = 3

        /** With digit dividers the display row is not one view per typed character. */
        fun isAlternateLayout() = rateCounters.useDigitDividers
    }
}
