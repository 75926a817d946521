/*
 * Builds a GridView adapter that turns each string into a key button styled with the current skin.
 * Tapping a key passes its text to the caller's callback, clears the selected look from every key
 * the grid currently holds, marks the tapped key as selected, and shows the screen and memory
 * buttons. Each getView call creates a new Button and reads the skin again, and it also resets the
 * card background passed in as layout.
 */
package app.calc.ui

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Button
import android.widget.GridView
import android.widget.LinearLayout
import resources.DimenIds
import app.skin3.SkinCatalog
import app.skin3.SkinResolver

object KeypadAdapterFactory {
    fun createAdapter(
        activity: Activity,
        digits: Array<String>,
        screenButton: Button?,
        memoryButton: Button?,
        layout: LinearLayout?,
        onClickDigit: (String) -> Unit
    ): BaseAdapter {
        return object : BaseAdapter() {
            override fun getCount() = digits.size
            /**
             * This returns the position itself, not the digit string.
             */
            override fun getItem(position: Int) = position
            override fun getItemId(position: Int) = position.toLong()

            override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
                // convertView is not reused, so scrolling creates a new button for each row shown.
                val button = Button(activity).apply {
                    setBackgroundResource(DimenIds.keyBackgroundInitial)
                    text = digits[position]
                }

                val skinName = SkinResolver.INSTANCE.readSkinTag(activity)
                val skin = SkinCatalog.INSTANCE.skinsByTag[skinName]!!

                layout?.setBackgroundResource(skin.background)
                button.setTextColor(activity.resources.getColor(skin.textColor, null))
                button.setBackgroundResource(DimenIds.keyBackground)

                button.setOnClickListener {
                    onKeyClick(onClickDigit, screenButton, memoryButton, it)
                }

                return button
            }
        }
    }

    // только нажатие
    private fun onKeyClick(
        onClickDigit: (String) -> Unit,
        screenButton: Button?,
        memoryButton: Button?,
        view: View
    ) {
        val button = view as Button
        onClickDigit(button.text.toString())

        // The cast holds because these buttons are only returned from this adapter's getView to a
        // GridView.
        val gridView = button.parent as GridView

        // Only the grid's current children are reset, which is why exactly one visible key looks
        // selected afterwards.
        for (index in 0 until gridView.childCount) {
            gridView.getChildAt(index).setBackgroundResource(DimenIds.keyBackground)
        }

        button.setBackgroundResource(DimenIds.keyBackgroundSelected)

        screenButton?.visibility = View.VISIBLE
        memoryButton?.visibility = View.VISIBLE
    }
}
