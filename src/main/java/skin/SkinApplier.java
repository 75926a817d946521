/*
 * Marks the chosen skin in a settings view. The skin tag selects a button id and a radio button
 * id; the button is hidden and a parenthesised part is stripped from the radio button's label.
 * Unknown tags return without touching any view, and views that are missing or of another type are
 * skipped.
 */
package skin;

import resources.ViewIds;

import kotlin.Pair;
import kotlin.TuplesKt;

import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import kotlin.text.Regex;

public final class SkinApplier {
    public static final SkinApplier INSTANCE = new SkinApplier();
    private SkinApplier() {}

    public final void applySkin(final View root, final String skinTag) {
        Integer skinButtonId;
        int skinRadioButtonId;
        // A null tag throws here before any case is tested, because a String switch calls hashCode
        // on it.
        switch (skinTag) {
            case "tag_skin_satin":
                skinButtonId = ViewIds.skinSatinButton;
                skinRadioButtonId = ViewIds.skinSatinRadioButton;
                break;
            case "tag_skin_silver":
                skinButtonId = ViewIds.skinSilverButton;
                skinRadioButtonId = ViewIds.skinSilverRadioButton;
                break;
            case "tag_skin_neo":
                skinButtonId = ViewIds.skinNeoButton;
                skinRadioButtonId = ViewIds.skinNeoRadioButton;
                break;
            case "tag_skin_ceramic":
                skinButtonId = ViewIds.skinCeramicButton;
                skinRadioButtonId = ViewIds.skinCeramicRadioButton;
                break;
            case "tag_skin_nixie":
                skinButtonId = ViewIds.skinNixieButton;
                skinRadioButtonId = ViewIds.skinNixieRadioButton;
                break;
            default:
                return;
        }
        final Pair<Integer, Integer> ids = TuplesKt.to(skinButtonId, skinRadioButtonId);

        final View skinButtonAsView = root.findViewById(ids.getFirst());
        // The instanceof checks turn a missing view (null) or one of another class into null, so
        // the later steps skip it.
        final Button skinButton = (skinButtonAsView instanceof Button) ? (Button) skinButtonAsView : null;
        final View skinRadioAsView = root.findViewById(ids.getSecond());
        final TextView skinRadioTextView = (skinRadioAsView instanceof RadioButton) ? (RadioButton) skinRadioAsView : null;
        if (null != skinButton) skinButton.setVisibility(View.INVISIBLE);

        // Without a radio button this yields the text "null", and the guarded setText below then
        // does nothing.
        final String skinRadioText = String.valueOf(null != skinRadioTextView ? skinRadioTextView.getText() : null);
        // strip the parenthesised part from the radio button label
        final Regex regexHelper = new Regex("[(](.+)[)]");
        // The pattern is greedy and needs at least one character inside the brackets: "Neo (a)
        // (b)" becomes "Neo " and "Neo ()" is left unchanged, with the space before the bracket
        // kept.
        final String skinIndicator = regexHelper.replace(skinRadioText, "");
        if ((null != skinIndicator) && (null != skinRadioTextView)) skinRadioTextView.setText(skinIndicator);
    }
}
