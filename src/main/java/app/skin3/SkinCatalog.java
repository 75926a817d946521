/*
 * Builds nine fixed skin definitions once, when the class loads, and indexes them by tag string.
 * Each SkinInfo is filled through its setters with constants from IntegerIds and DimenIds. Several
 * skins reuse the same constant for more than one slot or share constants with other skins.
 * getSkinsByTag then hands out the one shared map.
 */
package app.skin3;

import resources.DimenIds;
import resources.IntegerIds;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

public final class SkinCatalog {
    /**
     * Singleton handle; the constructor is private and the catalog carries only static data.
     */
    public static final SkinCatalog INSTANCE;
    /**
     * Each skin is a single instance built in the static block and shared by every reader of the
     * map.
     */
    private static final SkinInfo blackSkin;
    private static final SkinInfo black2Skin;
    private static final SkinInfo neoSkin;
    private static final SkinInfo whiteSkin;
    private static final SkinInfo white2Skin;
    private static final SkinInfo satinSkin;
    private static final SkinInfo metallicSkin;
    private static final SkinInfo ceramicSkin;
    private static final SkinInfo nixieSkin;
    /**
     * Assigned last in the static block. Built any earlier, it would capture skin fields that are
     * still null.
     */
    private static final Map<String, SkinInfo> skinsByTag;

    static {
        INSTANCE = new SkinCatalog();
        blackSkin = new SkinInfo();
        // Material 0 is used by the first six skins; metallic, ceramic and nixie use 1.
        blackSkin.setMaterial(0);
        blackSkin.setDark(true);
        blackSkin.setName("black");
        // Top and bottom get the same constant, and so do edge and border, giving a single body
        // colour and a single outline.
        blackSkin.setColorTop(IntegerIds.blackBody);
        blackSkin.setColorBottom(IntegerIds.blackBody);
        blackSkin.setRimColor(IntegerIds.blackRim);
        blackSkin.setEdgeColor(IntegerIds.blackEdge);
        blackSkin.setBorderColor(IntegerIds.blackEdge);
        // Highlight and shadow share one constant here, as in most skins. Metallic and nixie give
        // them separate values.
        blackSkin.setHighlightColor(IntegerIds.darkShade);
        blackSkin.setShadowColor(IntegerIds.darkShade);
        blackSkin.setGlowColor(IntegerIds.blackGlow);
        blackSkin.setFillColor(IntegerIds.darkFill);
        blackSkin.setTextureId(DimenIds.defaultTexture);
        blackSkin.setFinish(DimenIds.blackFinish);
        blackSkin.setReflectance(IntegerIds.blackReflect);
        // Roughness is set to 0 explicitly for the first six skins. Metallic sets it from a
        // constant, and ceramic and nixie leave it at SkinInfo's default of 0.
        blackSkin.setRoughness(0);
        // Metalness reuses the reflectance constant; the other five material-0 skins follow the
        // same pattern.
        blackSkin.setMetalness(IntegerIds.blackReflect);
        // Page background, text and pressed colours, and the preview image of the skin toast.
        blackSkin.setBackground(DimenIds.blackPage);
        blackSkin.setTextColor(IntegerIds.blackText);
        blackSkin.setAccentColor(IntegerIds.blackPressed);
        blackSkin.setImageResource(DimenIds.blackPreview);
        // Same as black except for the top colour, the finish and the four page values. The rim,
        // edge, shade, glow, fill, texture and reflectance constants are the black ones.
        black2Skin = new SkinInfo();
        black2Skin.setMaterial(0);
        black2Skin.setDark(true);
        black2Skin.setName("black2");
        black2Skin.setColorTop(IntegerIds.black2Top);
        black2Skin.setColorBottom(IntegerIds.blackBody);
        black2Skin.setRimColor(IntegerIds.blackRim);
        black2Skin.setEdgeColor(IntegerIds.blackEdge);
        black2Skin.setBorderColor(IntegerIds.blackEdge);
        black2Skin.setHighlightColor(IntegerIds.darkShade);
        black2Skin.setShadowColor(IntegerIds.darkShade);
        black2Skin.setGlowColor(IntegerIds.blackGlow);
        black2Skin.setFillColor(IntegerIds.darkFill);
        black2Skin.setTextureId(DimenIds.defaultTexture);
        black2Skin.setFinish(DimenIds.black2Finish);
        black2Skin.setReflectance(IntegerIds.blackReflect);
        black2Skin.setRoughness(0);
        black2Skin.setMetalness(IntegerIds.blackReflect);
        black2Skin.setBackground(DimenIds.black2Page);
        black2Skin.setTextColor(IntegerIds.black2Text);
        black2Skin.setAccentColor(IntegerIds.black2Pressed);
        black2Skin.setImageResource(DimenIds.black2Preview);
        // Dark skin with its own body, rim, edge and glow constants and its own texture. It shares
        // darkShade and darkFill with the black skins.
        neoSkin = new SkinInfo();
        neoSkin.setMaterial(0);
        neoSkin.setDark(true);
        neoSkin.setName("neo");
        neoSkin.setColorTop(IntegerIds.neoBody);
        neoSkin.setColorBottom(IntegerIds.neoBody);
        neoSkin.setRimColor(IntegerIds.neoRim);
        neoSkin.setEdgeColor(IntegerIds.neoEdge);
        neoSkin.setBorderColor(IntegerIds.neoEdge);
        neoSkin.setHighlightColor(IntegerIds.darkShade);
        neoSkin.setShadowColor(IntegerIds.darkShade);
        neoSkin.setGlowColor(IntegerIds.neoGlow);
        neoSkin.setFillColor(IntegerIds.darkFill);
        neoSkin.setTextureId(DimenIds.neoTexture);
        neoSkin.setFinish(DimenIds.neoFinish);
        // Reflectance and metalness reuse the neo edge constant rather than a separate reflect
        // constant.
        neoSkin.setReflectance(IntegerIds.neoEdge);
        neoSkin.setRoughness(0);
        neoSkin.setMetalness(IntegerIds.neoEdge);
        neoSkin.setBackground(DimenIds.neoPage);
        neoSkin.setTextColor(IntegerIds.neoText);
        neoSkin.setAccentColor(IntegerIds.neoPressed);
        neoSkin.setImageResource(DimenIds.neoPreview);
        // First light skin: dark is false, and it uses the lightShade and lightFill constants
        // instead of the dark ones.
        whiteSkin = new SkinInfo();
        whiteSkin.setMaterial(0);
        whiteSkin.setDark(false);
        whiteSkin.setName("white");
        whiteSkin.setColorTop(IntegerIds.whiteBody);
        whiteSkin.setColorBottom(IntegerIds.whiteBody);
        whiteSkin.setRimColor(IntegerIds.whiteRim);
        whiteSkin.setEdgeColor(IntegerIds.whiteEdge);
        whiteSkin.setBorderColor(IntegerIds.whiteEdge);
        whiteSkin.setHighlightColor(IntegerIds.lightShade);
        whiteSkin.setShadowColor(IntegerIds.lightShade);
        whiteSkin.setGlowColor(IntegerIds.whiteGlow);
        whiteSkin.setFillColor(IntegerIds.lightFill);
        whiteSkin.setTextureId(DimenIds.defaultTexture);
        whiteSkin.setFinish(DimenIds.whiteFinish);
        // Reflectance and metalness reuse the white edge constant.
        whiteSkin.setReflectance(IntegerIds.whiteEdge);
        whiteSkin.setRoughness(0);
        whiteSkin.setMetalness(IntegerIds.whiteEdge);
        whiteSkin.setBackground(DimenIds.whitePage);
        whiteSkin.setTextColor(IntegerIds.whiteText);
        whiteSkin.setAccentColor(IntegerIds.whitePressed);
        whiteSkin.setImageResource(DimenIds.whitePreview);
        // Light skin that reuses its own constants across slots. Body doubles as edge and border,
        // rim as glow, and shade as fill.
        white2Skin = new SkinInfo();
        white2Skin.setMaterial(0);
        white2Skin.setDark(false);
        white2Skin.setName("white2");
        white2Skin.setColorTop(IntegerIds.white2Body);
        white2Skin.setColorBottom(IntegerIds.white2Body);
        white2Skin.setRimColor(IntegerIds.white2Rim);
        white2Skin.setEdgeColor(IntegerIds.white2Body);
        white2Skin.setBorderColor(IntegerIds.white2Body);
        white2Skin.setHighlightColor(IntegerIds.white2Shade);
        white2Skin.setShadowColor(IntegerIds.white2Shade);
        white2Skin.setGlowColor(IntegerIds.white2Rim);
        white2Skin.setFillColor(IntegerIds.white2Shade);
        white2Skin.setTextureId(DimenIds.white2Texture);
        white2Skin.setFinish(DimenIds.white2Finish);
        white2Skin.setReflectance(IntegerIds.white2Reflect);
        white2Skin.setRoughness(0);
        white2Skin.setMetalness(IntegerIds.white2Reflect);
        white2Skin.setBackground(DimenIds.white2Page);
        white2Skin.setTextColor(IntegerIds.white2Text);
        white2Skin.setAccentColor(IntegerIds.white2Pressed);
        white2Skin.setImageResource(DimenIds.white2Preview);
        // Dark skin whose edge and border reuse the satin body constant, as white2 does with its
        // body.
        satinSkin = new SkinInfo();
        satinSkin.setMaterial(0);
        satinSkin.setDark(true);
        satinSkin.setName("satin");
        satinSkin.setColorTop(IntegerIds.satinBody);
        satinSkin.setColorBottom(IntegerIds.satinBody);
        satinSkin.setRimColor(IntegerIds.satinRim);
        satinSkin.setEdgeColor(IntegerIds.satinBody);
        satinSkin.setBorderColor(IntegerIds.satinBody);
        satinSkin.setHighlightColor(IntegerIds.satinShade);
        satinSkin.setShadowColor(IntegerIds.satinShade);
        satinSkin.setGlowColor(IntegerIds.satinGlow);
        satinSkin.setFillColor(IntegerIds.satinFill);
        satinSkin.setTextureId(DimenIds.satinTexture);
        satinSkin.setFinish(DimenIds.satinFinish);
        satinSkin.setReflectance(IntegerIds.satinReflect);
        satinSkin.setRoughness(0);
        satinSkin.setMetalness(IntegerIds.satinReflect);
        satinSkin.setBackground(DimenIds.satinPage);
        satinSkin.setTextColor(IntegerIds.satinText);
        satinSkin.setAccentColor(IntegerIds.satinPressed);
        satinSkin.setImageResource(DimenIds.satinPreview);
        // First material-1 skin. Its border differs from its edge, and its highlight comes from
        // DimenIds rather than IntegerIds.
        metallicSkin = new SkinInfo();
        metallicSkin.setMaterial(1);
        metallicSkin.setDark(true);
        metallicSkin.setName("metallic");
        metallicSkin.setColorTop(IntegerIds.metallicBody);
        metallicSkin.setColorBottom(IntegerIds.metallicBody);
        metallicSkin.setRimColor(IntegerIds.metallicRim);
        metallicSkin.setEdgeColor(IntegerIds.metallicEdge);
        metallicSkin.setBorderColor(IntegerIds.metallicBorder);
        metallicSkin.setHighlightColor(DimenIds.metallicHighlight);
        // The shadow and fill constants are shared with nixie.
        metallicSkin.setShadowColor(IntegerIds.metalShadow);
        metallicSkin.setGlowColor(IntegerIds.metallicGlow);
        metallicSkin.setFillColor(IntegerIds.metalFill);
        metallicSkin.setTextureId(DimenIds.defaultTexture);
        metallicSkin.setFinish(DimenIds.metalFinish);
        // Reflectance, roughness and metalness each come from their own DimenIds constant. This is
        // the only skin that sets roughness to anything but 0.
        metallicSkin.setReflectance(DimenIds.metallicReflect);
        metallicSkin.setRoughness(DimenIds.metallicRoughness);
        metallicSkin.setMetalness(DimenIds.metallicMetalness);
        metallicSkin.setBackground(DimenIds.metallicPage);
        metallicSkin.setTextColor(IntegerIds.metallicText);
        metallicSkin.setAccentColor(IntegerIds.metallicPressed);
        metallicSkin.setImageResource(DimenIds.metallicPreview);
        // Material-1 light skin. It uses the metal finish but never calls setReflectance,
        // setRoughness or setMetalness, so those read back as 0.
        ceramicSkin = new SkinInfo();
        ceramicSkin.setMaterial(1);
        ceramicSkin.setDark(false);
        ceramicSkin.setName("ceramic");
        ceramicSkin.setColorTop(IntegerIds.ceramicBody);
        ceramicSkin.setColorBottom(IntegerIds.ceramicBody);
        ceramicSkin.setRimColor(IntegerIds.ceramicRim);
        ceramicSkin.setEdgeColor(IntegerIds.ceramicEdge);
        ceramicSkin.setBorderColor(IntegerIds.ceramicBorder);
        ceramicSkin.setHighlightColor(IntegerIds.ceramicShade);
        ceramicSkin.setShadowColor(IntegerIds.ceramicShade);
        ceramicSkin.setGlowColor(IntegerIds.ceramicGlow);
        ceramicSkin.setFillColor(IntegerIds.ceramicFill);
        ceramicSkin.setTextureId(DimenIds.defaultTexture);
        ceramicSkin.setFinish(DimenIds.metalFinish);
        ceramicSkin.setBackground(DimenIds.ceramicPage);
        ceramicSkin.setTextColor(IntegerIds.ceramicText);
        ceramicSkin.setAccentColor(IntegerIds.ceramicPressed);
        ceramicSkin.setImageResource(DimenIds.ceramicPreview);
        // Follows metallic's layout: a DimenIds highlight and the shared metal shadow, fill and
        // finish. Like ceramic, it leaves reflectance, roughness and metalness at 0.
        nixieSkin = new SkinInfo();
        nixieSkin.setMaterial(1);
        nixieSkin.setDark(true);
        nixieSkin.setName("nixie");
        nixieSkin.setColorTop(IntegerIds.nixieBody);
        nixieSkin.setColorBottom(IntegerIds.nixieBody);
        nixieSkin.setRimColor(IntegerIds.nixieRim);
        nixieSkin.setEdgeColor(IntegerIds.nixieEdge);
        nixieSkin.setBorderColor(IntegerIds.nixieBorder);
        nixieSkin.setHighlightColor(DimenIds.nixieHighlight);
        nixieSkin.setShadowColor(IntegerIds.metalShadow);
        nixieSkin.setGlowColor(IntegerIds.nixieGlow);
        nixieSkin.setFillColor(IntegerIds.metalFill);
        nixieSkin.setTextureId(DimenIds.defaultTexture);
        nixieSkin.setFinish(DimenIds.metalFinish);
        nixieSkin.setBackground(DimenIds.nixiePage);
        nixieSkin.setTextColor(IntegerIds.nixieText);
        nixieSkin.setAccentColor(IntegerIds.nixiePressed);
        nixieSkin.setImageResource(DimenIds.nixiePreview);
        // Nine tags, one per skin, in this iteration order. Keys do not follow skin names: for
        // example, "tag_skin_silver" maps to metallic and "tag_skin_light_1" to white.
        // SkinResolver's default tags "tag_skin_dark_1" and "tag_skin_dark_2" are keys here, for
        // black and black2.
        skinsByTag = MapsKt.mapOf(TuplesKt.to("tag_skin_dark_1", blackSkin), TuplesKt.to("tag_skin_dark_2", black2Skin), TuplesKt.to("tag_skin_light_1", whiteSkin), TuplesKt.to("tag_skin_light_2", white2Skin), TuplesKt.to("tag_skin_satin", satinSkin), TuplesKt.to("tag_skin_silver", metallicSkin), TuplesKt.to("tag_skin_neo", neoSkin), TuplesKt.to("tag_skin_ceramic", ceramicSkin), TuplesKt.to("tag_skin_nixie", nixieSkin));
    }

    private SkinCatalog() {
    }

    /**
     * Returns the same map and the same SkinInfo objects on every call. SkinInfo has public
     * setters, so changing a returned skin changes it for every caller.
     */
    public final Map<String, SkinInfo> getSkinsByTag() {
        return skinsByTag;
    }
}
