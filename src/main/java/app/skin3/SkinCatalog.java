package app.skin3;

import resources.DimenIds;
import resources.IntegerIds;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import java.util.Map;

/**
 * Fixed set of built-in skins, built once at class load and looked up by tag. Skin names and tags
 * differ: tag_skin_dark_1 maps to "black", tag_skin_silver to "metallic".
 */
public final class SkinCatalog {
    public static final SkinCatalog INSTANCE;
    private static final SkinInfo blackSkin;
    private static final SkinInfo black2Skin;
    private static final SkinInfo neoSkin;
    private static final SkinInfo whiteSkin;
    private static final SkinInfo white2Skin;
    private static final SkinInfo satinSkin;
    private static final SkinInfo metallicSkin;
    private static final SkinInfo ceramicSkin;
    private static final SkinInfo nixieSkin;
    private static final Map<String, SkinInfo> skinsByTag;

    static {
        // INSTANCE is assigned before the skins are built; neither the skins nor the map depend on
        // it.
        SkinCatalog skinCatalog = new SkinCatalog();
        INSTANCE = skinCatalog;
        SkinInfo skinInfo = new SkinInfo();
        // Material 0 is used by black, black2, neo, white, white2 and satin; metallic, ceramic and
        // nixie use 1.
        skinInfo.setMaterial(0);
        skinInfo.setDark(true);
        skinInfo.setName("black");
        skinInfo.setColorTop(IntegerIds.blackBody);
        skinInfo.setColorBottom(IntegerIds.blackBody);
        skinInfo.setRimColor(IntegerIds.blackRim);
        skinInfo.setEdgeColor(IntegerIds.blackEdge);
        skinInfo.setBorderColor(IntegerIds.blackEdge);
        // black, black2 and neo share darkShade for highlight and shadow and darkFill for fill;
        // white uses lightShade and lightFill instead.
        skinInfo.setHighlightColor(IntegerIds.darkShade);
        skinInfo.setShadowColor(IntegerIds.darkShade);
        skinInfo.setGlowColor(IntegerIds.blackGlow);
        skinInfo.setFillColor(IntegerIds.darkFill);
        skinInfo.setTextureId(DimenIds.defaultTexture);
        skinInfo.setFinish(DimenIds.blackFinish);
        skinInfo.setReflectance(IntegerIds.blackReflect);
        // Non-metal skins pin roughness to 0; only metallic sets a roughness resource.
        skinInfo.setRoughness(0);
        // Metalness reuses the reflectance id, so changing that one resource changes both.
        skinInfo.setMetalness(IntegerIds.blackReflect);
        // Page background, text and pressed colours, and the preview image of the skin toast.
        skinInfo.setBackground(DimenIds.blackPage);
        skinInfo.setTextColor(IntegerIds.blackText);
        skinInfo.setAccentColor(IntegerIds.blackPressed);
        skinInfo.setImageResource(DimenIds.blackPreview);
        blackSkin = skinInfo;
        SkinInfo skinInfo2 = new SkinInfo();
        skinInfo2.setMaterial(0);
        skinInfo2.setDark(true);
        skinInfo2.setName("black2");
        // black2 differs from black only in its name, top color and finish; every other value is
        // shared.
        skinInfo2.setColorTop(IntegerIds.black2Top);
        skinInfo2.setColorBottom(IntegerIds.blackBody);
        skinInfo2.setRimColor(IntegerIds.blackRim);
        skinInfo2.setEdgeColor(IntegerIds.blackEdge);
        skinInfo2.setBorderColor(IntegerIds.blackEdge);
        skinInfo2.setHighlightColor(IntegerIds.darkShade);
        skinInfo2.setShadowColor(IntegerIds.darkShade);
        skinInfo2.setGlowColor(IntegerIds.blackGlow);
        skinInfo2.setFillColor(IntegerIds.darkFill);
        skinInfo2.setTextureId(DimenIds.defaultTexture);
        skinInfo2.setFinish(DimenIds.black2Finish);
        skinInfo2.setReflectance(IntegerIds.blackReflect);
        skinInfo2.setRoughness(0);
        skinInfo2.setMetalness(IntegerIds.blackReflect);
        skinInfo2.setBackground(DimenIds.black2Page);
        skinInfo2.setTextColor(IntegerIds.black2Text);
        skinInfo2.setAccentColor(IntegerIds.black2Pressed);
        skinInfo2.setImageResource(DimenIds.black2Preview);
        black2Skin = skinInfo2;
        SkinInfo skinInfo3 = new SkinInfo();
        skinInfo3.setMaterial(0);
        skinInfo3.setDark(true);
        skinInfo3.setName("neo");
        skinInfo3.setColorTop(IntegerIds.neoBody);
        skinInfo3.setColorBottom(IntegerIds.neoBody);
        skinInfo3.setRimColor(IntegerIds.neoRim);
        skinInfo3.setEdgeColor(IntegerIds.neoEdge);
        skinInfo3.setBorderColor(IntegerIds.neoEdge);
        skinInfo3.setHighlightColor(IntegerIds.darkShade);
        skinInfo3.setShadowColor(IntegerIds.darkShade);
        skinInfo3.setGlowColor(IntegerIds.neoGlow);
        skinInfo3.setFillColor(IntegerIds.darkFill);
        skinInfo3.setTextureId(DimenIds.neoTexture);
        skinInfo3.setFinish(DimenIds.neoFinish);
        // Reflectance and metalness reuse the neoEdge id, the same value used for the edge and
        // border colors.
        skinInfo3.setReflectance(IntegerIds.neoEdge);
        skinInfo3.setRoughness(0);
        skinInfo3.setMetalness(IntegerIds.neoEdge);
        skinInfo3.setBackground(DimenIds.neoPage);
        skinInfo3.setTextColor(IntegerIds.neoText);
        skinInfo3.setAccentColor(IntegerIds.neoPressed);
        skinInfo3.setImageResource(DimenIds.neoPreview);
        neoSkin = skinInfo3;
        SkinInfo skinInfo4 = new SkinInfo();
        skinInfo4.setMaterial(0);
        skinInfo4.setDark(false);
        skinInfo4.setName("white");
        skinInfo4.setColorTop(IntegerIds.whiteBody);
        skinInfo4.setColorBottom(IntegerIds.whiteBody);
        skinInfo4.setRimColor(IntegerIds.whiteRim);
        skinInfo4.setEdgeColor(IntegerIds.whiteEdge);
        skinInfo4.setBorderColor(IntegerIds.whiteEdge);
        skinInfo4.setHighlightColor(IntegerIds.lightShade);
        skinInfo4.setShadowColor(IntegerIds.lightShade);
        skinInfo4.setGlowColor(IntegerIds.whiteGlow);
        skinInfo4.setFillColor(IntegerIds.lightFill);
        skinInfo4.setTextureId(DimenIds.defaultTexture);
        skinInfo4.setFinish(DimenIds.whiteFinish);
        // As with neo, reflectance and metalness reuse the edge id.
        skinInfo4.setReflectance(IntegerIds.whiteEdge);
        skinInfo4.setRoughness(0);
        skinInfo4.setMetalness(IntegerIds.whiteEdge);
        skinInfo4.setBackground(DimenIds.whitePage);
        skinInfo4.setTextColor(IntegerIds.whiteText);
        skinInfo4.setAccentColor(IntegerIds.whitePressed);
        skinInfo4.setImageResource(DimenIds.whitePreview);
        whiteSkin = skinInfo4;
        SkinInfo skinInfo5 = new SkinInfo();
        skinInfo5.setMaterial(0);
        skinInfo5.setDark(false);
        skinInfo5.setName("white2");
        skinInfo5.setColorTop(IntegerIds.white2Body);
        skinInfo5.setColorBottom(IntegerIds.white2Body);
        skinInfo5.setRimColor(IntegerIds.white2Rim);
        // white2 uses its body color for edge and border, and its rim color for glow.
        skinInfo5.setEdgeColor(IntegerIds.white2Body);
        skinInfo5.setBorderColor(IntegerIds.white2Body);
        skinInfo5.setHighlightColor(IntegerIds.white2Shade);
        skinInfo5.setShadowColor(IntegerIds.white2Shade);
        skinInfo5.setGlowColor(IntegerIds.white2Rim);
        skinInfo5.setFillColor(IntegerIds.white2Shade);
        skinInfo5.setTextureId(DimenIds.white2Texture);
        skinInfo5.setFinish(DimenIds.white2Finish);
        skinInfo5.setReflectance(IntegerIds.white2Reflect);
        skinInfo5.setRoughness(0);
        skinInfo5.setMetalness(IntegerIds.white2Reflect);
        skinInfo5.setBackground(DimenIds.white2Page);
        skinInfo5.setTextColor(IntegerIds.white2Text);
        skinInfo5.setAccentColor(IntegerIds.white2Pressed);
        skinInfo5.setImageResource(DimenIds.white2Preview);
        white2Skin = skinInfo5;
        SkinInfo skinInfo6 = new SkinInfo();
        skinInfo6.setMaterial(0);
        skinInfo6.setDark(true);
        skinInfo6.setName("satin");
        skinInfo6.setColorTop(IntegerIds.satinBody);
        skinInfo6.setColorBottom(IntegerIds.satinBody);
        skinInfo6.setRimColor(IntegerIds.satinRim);
        // satin likewise draws edge and border from its body color.
        skinInfo6.setEdgeColor(IntegerIds.satinBody);
        skinInfo6.setBorderColor(IntegerIds.satinBody);
        skinInfo6.setHighlightColor(IntegerIds.satinShade);
        skinInfo6.setShadowColor(IntegerIds.satinShade);
        skinInfo6.setGlowColor(IntegerIds.satinGlow);
        skinInfo6.setFillColor(IntegerIds.satinFill);
        skinInfo6.setTextureId(DimenIds.satinTexture);
        skinInfo6.setFinish(DimenIds.satinFinish);
        skinInfo6.setReflectance(IntegerIds.satinReflect);
        skinInfo6.setRoughness(0);
        skinInfo6.setMetalness(IntegerIds.satinReflect);
        skinInfo6.setBackground(DimenIds.satinPage);
        skinInfo6.setTextColor(IntegerIds.satinText);
        skinInfo6.setAccentColor(IntegerIds.satinPressed);
        skinInfo6.setImageResource(DimenIds.satinPreview);
        satinSkin = skinInfo6;
        SkinInfo skinInfo7 = new SkinInfo();
        skinInfo7.setMaterial(1);
        skinInfo7.setDark(true);
        skinInfo7.setName("metallic");
        skinInfo7.setColorTop(IntegerIds.metallicBody);
        skinInfo7.setColorBottom(IntegerIds.metallicBody);
        skinInfo7.setRimColor(IntegerIds.metallicRim);
        skinInfo7.setEdgeColor(IntegerIds.metallicEdge);
        skinInfo7.setBorderColor(IntegerIds.metallicBorder);
        skinInfo7.setHighlightColor(DimenIds.metallicHighlight);
        skinInfo7.setShadowColor(IntegerIds.metalShadow);
        skinInfo7.setGlowColor(IntegerIds.metallicGlow);
        skinInfo7.setFillColor(IntegerIds.metalFill);
        skinInfo7.setTextureId(DimenIds.defaultTexture);
        skinInfo7.setFinish(DimenIds.metalFinish);
        skinInfo7.setReflectance(DimenIds.metallicReflect);
        skinInfo7.setRoughness(DimenIds.metallicRoughness);
        skinInfo7.setMetalness(DimenIds.metallicMetalness);
        skinInfo7.setBackground(DimenIds.metallicPage);
        skinInfo7.setTextColor(IntegerIds.metallicText);
        skinInfo7.setAccentColor(IntegerIds.metallicPressed);
        skinInfo7.setImageResource(DimenIds.metallicPreview);
        metallicSkin = skinInfo7;
        SkinInfo skinInfo8 = new SkinInfo();
        skinInfo8.setMaterial(1);
        skinInfo8.setDark(false);
        skinInfo8.setName("ceramic");
        skinInfo8.setColorTop(IntegerIds.ceramicBody);
        skinInfo8.setColorBottom(IntegerIds.ceramicBody);
        skinInfo8.setRimColor(IntegerIds.ceramicRim);
        skinInfo8.setEdgeColor(IntegerIds.ceramicEdge);
        skinInfo8.setBorderColor(IntegerIds.ceramicBorder);
        skinInfo8.setHighlightColor(IntegerIds.ceramicShade);
        skinInfo8.setShadowColor(IntegerIds.ceramicShade);
        skinInfo8.setGlowColor(IntegerIds.ceramicGlow);
        skinInfo8.setFillColor(IntegerIds.ceramicFill);
        skinInfo8.setTextureId(DimenIds.defaultTexture);
        // ceramic shares metalFinish with metallic and nixie.
        skinInfo8.setFinish(DimenIds.metalFinish);
        skinInfo8.setBackground(DimenIds.ceramicPage);
        skinInfo8.setTextColor(IntegerIds.ceramicText);
        skinInfo8.setAccentColor(IntegerIds.ceramicPressed);
        skinInfo8.setImageResource(DimenIds.ceramicPreview);
        ceramicSkin = skinInfo8;
        SkinInfo skinInfo9 = new SkinInfo();
        skinInfo9.setMaterial(1);
        skinInfo9.setDark(true);
        skinInfo9.setName("nixie");
        skinInfo9.setColorTop(IntegerIds.nixieBody);
        skinInfo9.setColorBottom(IntegerIds.nixieBody);
        skinInfo9.setRimColor(IntegerIds.nixieRim);
        skinInfo9.setEdgeColor(IntegerIds.nixieEdge);
        skinInfo9.setBorderColor(IntegerIds.nixieBorder);
        skinInfo9.setHighlightColor(DimenIds.nixieHighlight);
        // nixie shares metalShadow and metalFill with metallic.
        skinInfo9.setShadowColor(IntegerIds.metalShadow);
        skinInfo9.setGlowColor(IntegerIds.nixieGlow);
        skinInfo9.setFillColor(IntegerIds.metalFill);
        skinInfo9.setTextureId(DimenIds.defaultTexture);
        skinInfo9.setFinish(DimenIds.metalFinish);
        skinInfo9.setBackground(DimenIds.nixiePage);
        skinInfo9.setTextColor(IntegerIds.nixieText);
        skinInfo9.setAccentColor(IntegerIds.nixiePressed);
        skinInfo9.setImageResource(DimenIds.nixiePreview);
        nixieSkin = skinInfo9;
        // Keys are the tags SkinResolver stores and falls back to, so tag_skin_dark_1 and
        // tag_skin_dark_2 must stay keys here. Renaming a key leaves previously saved tags
        // matching nothing. mapOf keeps insertion order, so neo iterates after silver, not third.
        skinsByTag = MapsKt.mapOf(TuplesKt.to("tag_skin_dark_1", skinInfo), TuplesKt.to("tag_skin_dark_2", skinInfo2), TuplesKt.to("tag_skin_light_1", skinInfo4), TuplesKt.to("tag_skin_light_2", skinInfo5), TuplesKt.to("tag_skin_satin", skinInfo6), TuplesKt.to("tag_skin_silver", skinInfo7), TuplesKt.to("tag_skin_neo", skinInfo3), TuplesKt.to("tag_skin_ceramic", skinInfo8), TuplesKt.to("tag_skin_nixie", skinInfo9));
    }

    private SkinCatalog() {
    }

    /**
     * Returns the shared map, not a copy; its SkinInfo values are mutable, so setter calls on them
     * change the skin for every caller.
     */
    public final Map<String, SkinInfo> getSkinsByTag() {
        return skinsByTag;
    }
}
