package app.transition;

import android.util.SparseArray;

/**
 * Holds one lookup table per kind of key. The table references are final; only their contents
 * change.
 */
class SceneState {

    // Transition 대상 뷰들을 여러 종류의 키별로 모아두는 맵들.
    final androidx.collection.a_2 nameMap = new androidx.collection.a_2();

    final SparseArray idMap = new SparseArray<>();
    final androidx.collection.d_2 itemIdMap = new androidx.collection.d_2();

    final androidx.collection.a_2 referenceMap = new androidx.collection.a_2();
}
