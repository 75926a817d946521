package app.transition;

import android.util.SparseArray;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;

/**
 * Holds one lookup table per kind of key. The table references are final; only their contents
 * change.
 */
class SceneState {

    // Transition 대상 뷰들을 여러 종류의 키별로 모아두는 맵들.
    final ArrayMap nameMap = new ArrayMap();

    final SparseArray idMap = new SparseArray<>();
    final LongSparseArray itemIdMap = new LongSparseArray();

    final ArrayMap referenceMap = new ArrayMap();
}
