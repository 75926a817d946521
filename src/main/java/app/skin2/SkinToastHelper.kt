package app.skin2

import app.skin3.SkinCatalog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.Toast
import resources.DimenIds
import resources.LayoutIds
import resources.ViewIds

object SkinToastHelper {
    fun showSkinToast(context: Context, skinLastFreeKey: String, skinPayedKey: String, extra:Int) {
        val inflater = LayoutInflater.from(context)
        // Inflated with no parent because the view becomes the toast's own root.
        val layout = inflater.inflate(LayoutIds.layoutResource07, null)

        val imageViewLast = layout.findViewById<ImageView>(ViewIds.viewResource131)
        val imageViewPremium = layout.findViewById<ImageView>(ViewIds.viewResource134)


        // Used as the image for either key that is missing from the catalog.
        val replaceSkin = DimenIds.dimenResource23
        imageViewLast.setImageResource(SkinCatalog.INSTANCE.skinsByTag.get(skinLastFreeKey)?.imageResource ?: replaceSkin)
        imageViewPremium.setImageResource(SkinCatalog.INSTANCE.skinsByTag.get(skinPayedKey)?.imageResource ?: replaceSkin)

        // A custom view toast, centred with no offset, shown for the long duration.
        Toast(context).apply {
            view = layout
            setGravity(Gravity.CENTER, 0, 0)
            duration = Toast.LENGTH_LONG
        }.also {
            it.show()
        }
    }
}
