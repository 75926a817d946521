package app.transition;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.collection.ArrayMap;
import androidx.core.view.ViewCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Static entry point that defers a transition on a scene root until its next pre-draw, so start
 * values are captured now and end values after the caller has changed the views.
 */
public abstract class TransitionManager {

    private static Transition defaultTransition = new DefaultTransition();
    // Transition 이 시작되기를 기다리는 Scene Root 목록.
    static ArrayList<ViewGroup> sceneRoots = new ArrayList<>();

    /**
     * beginTransition 구현.
     * @param sceneRoot   Transition 이 발생할 뷰 계층의 뷰 루트
     * @param transition Transition 객체 (Scene 이 아니다) 설정되지 않는 경우
     *                    default Transition 을 사용한다.
     */
    public static void beginDelayedTransition(final ViewGroup sceneRoot, Transition transition) {
        // A root already waiting in sceneRoots is skipped, so only one delayed transition per root
        // is pending at a time and repeated calls before the next draw are ignored.
        if (!sceneRoots.contains(sceneRoot) && ViewCompat.isLaidOut(sceneRoot)) {
            sceneRoots.add(sceneRoot);
            if (transition == null) {
                transition = defaultTransition;
            }
            // Each run works on its own clone, so captured values and the end listener never land
            // on the shared default or the caller's instance.
            transition = transition.clone();
            // This must run before the caller mutates the views, because it captures the start
            // values here.
            endExistingTransitions(sceneRoot, transition);


            TransitionUtils.setCurrentScene(sceneRoot, null);
            // End values are captured later, in onPreDraw.
            addPreDrawListener(sceneRoot, transition);
        }
    }

    /**
     * 현재 스레드에서 Scene Root 별로 진행중인 Transition 목록을 돌려준다.
     * 맵은 WeakReference 로 보관되며, 없거나 수거된 경우 새로 만든다.
     */
    static ArrayMap<ViewGroup, ArrayList<Transition>>
    getRunningTransitions() {
        WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>> runningTransitions =
                runningTransitionsHolder.get();

        if (runningTransitions != null) {
            ArrayMap<ViewGroup, ArrayList<Transition>> existing = runningTransitions.get();
            if (existing != null) {
                return existing;
            }
        }
        ArrayMap<ViewGroup, ArrayList<Transition>> transitions =
                new ArrayMap<>();
        runningTransitions = new WeakReference<>(transitions);
        runningTransitionsHolder.set(runningTransitions);
        return transitions;
    }

    private static ThreadLocal<WeakReference<ArrayMap<ViewGroup, ArrayList<Transition>>>>
            runningTransitionsHolder = new ThreadLocal<>();

    private static void addPreDrawListener(final ViewGroup sceneRoot, Transition transition) {
        if (transition != null && sceneRoot != null) {
            // One object serves both callbacks, so whichever fires first can remove both
            // registrations.
            TransitionPreDrawListener listener = new TransitionPreDrawListener(transition, sceneRoot);
            // If the root detaches before its first draw, the attach listener cancels the pending
            // transition and frees the root.
            sceneRoot.addOnAttachStateChangeListener(listener);
            sceneRoot.getViewTreeObserver().addOnPreDrawListener(listener);
        }
    }

    private static void endExistingTransitions(ViewGroup sceneRoot, final Transition transition) {
        // 해당 Scene Root 의 진행중인 Transition 들을 일시 중지한다.
        ArrayList<Transition> previousTransitions =
                getRunningTransitions().get(sceneRoot);
        // Running transitions on this root are paused before the start values below are read.
        if (previousTransitions != null && previousTransitions.size() > 0) {
            for (Transition runningTransition : previousTransitions) {
                // 일시 중지 시킨다.
                runningTransition.pause(sceneRoot);

            }
        }

        if (transition != null) {
            /** captureValues 는 새로 설정된 scene 이나, 새로운 뷰 루트에서
             *  비교할 대상이 되는 (시작) 값을 끌어 오는 구간*/
            transition.captureValues(sceneRoot, true);
        }
        // 루트가 가진 Scene객체를 삭제한다.
        TransitionUtils.clearCurrentScene(sceneRoot);
    }

    private static class TransitionPreDrawListener
            implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {
        Transition transition;
        ViewGroup sceneRoot;

        TransitionPreDrawListener(Transition transition, ViewGroup sceneRoot) {
            this.transition = transition;
            this.sceneRoot = sceneRoot;
        }

        private void removeListeners() {
            sceneRoot.getViewTreeObserver().removeOnPreDrawListener(this);
            sceneRoot.removeOnAttachStateChangeListener(this);
        }

        @Override
        public boolean onPreDraw() {
            // Listeners are removed first so this runs at most once per begin call. Returning true
            // lets the frame draw.
            removeListeners();

            // If a detach already took the root off the waiting list, nothing is started.
            if (!sceneRoots.remove(sceneRoot)) {
                return true;
            }
            // Add to running list, handle end to remove it
            final ArrayMap<ViewGroup, ArrayList<Transition>> runningTransitions = getRunningTransitions();
            //
            // 각각의 ViewGroup 이 실행중이면서 리스너를 등록한 트랜지션 객체를 그룹지어 가지고있음
            //
            ArrayList<Transition> currentTransitions = runningTransitions.get(sceneRoot);
            ArrayList<Transition> previousRunningTransitions = null;
            if (currentTransitions == null) {
                currentTransitions = new ArrayList<Transition>();
                runningTransitions.put(sceneRoot, currentTransitions);
            } else if (currentTransitions.size() > 0) {
                // The snapshot is taken before the new transition is added, so only the earlier
                // transitions are resumed below.
                previousRunningTransitions = new ArrayList<Transition>(currentTransitions);
            }
            currentTransitions.add(transition);
            // Transition 이 끝나면 실행 목록에서 빼고 리스너를 해제한다.
            transition.addListener(new TransitionListener() {
                @Override
                public void onTransitionEnd(Transition transition) {
                    ArrayList<Transition> currentTransitions =
                            runningTransitions.get(sceneRoot);
                    currentTransitions.remove(transition);
                    transition.removeListener(this);
                }
            });
            // 종료 값을 캡처한다.
            transition.captureValues(sceneRoot, false);
            // 일시 중지했던 이전 Transition 들을 다시 재개한다.
            if (previousRunningTransitions != null) {
                for (Transition previousRunningTransition : previousRunningTransitions) {
                    previousRunningTransition.resume(sceneRoot);
                }
            }
            // This plays only after the earlier transitions on the same root have been resumed.
            transition.playTransition(sceneRoot);

            return true;
        }

        @Override
        public void onViewAttachedToWindow(View v) {

        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            removeListeners();
            // Leaving the waiting list lets a later beginDelayedTransition on this root be
            // accepted again.
            sceneRoots.remove(sceneRoot);
            // 진행중인 Transition 들을 재개하고 현재 Transition 은 취소한다.
            ArrayList<Transition> previousRunningTransitions =
                    getRunningTransitions().get(sceneRoot);
            if (previousRunningTransitions != null && previousRunningTransitions.size() > 0) {
                for (Transition runningTransition : previousRunningTransitions) {
                    runningTransition.resume(sceneRoot);
                }
            }
            transition.cancel(true);
        }
    }
}
