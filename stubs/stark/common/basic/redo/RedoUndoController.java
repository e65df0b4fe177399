// Stand-in for the stark.common framework's RedoUndoController (the maker's framework, not served).
package stark.common.basic.redo;

import java.util.ArrayList;
import java.util.List;

/**
 * A history of states: addDo appends a state (dropping any states that were undone), undo and redo
 * step back and forth through it and hand the state reached to the listeners.
 */
public class RedoUndoController<T> {

    private final List<T> mStates = new ArrayList<>();
    private final List<IListener<T>> mListeners = new ArrayList<>();
    private int mIndex = -1;

    public void addListener(IListener<T> listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void delListener(IListener<T> listener) {
        mListeners.remove(listener);
    }

    public void addDo(T state) {
        while (mStates.size() > mIndex + 1) {
            mStates.remove(mStates.size() - 1);
        }
        mStates.add(state);
        mIndex = mStates.size() - 1;
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onDoChanged();
        }
    }

    public boolean canUndo() {
        return mIndex > 0;
    }

    public boolean canRedo() {
        return mIndex < mStates.size() - 1;
    }

    public void undo() {
        if (!canUndo()) {
            return;
        }
        mIndex--;
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onUndo(mStates.get(mIndex));
        }
    }

    public void redo() {
        if (!canRedo()) {
            return;
        }
        mIndex++;
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onRedo(mStates.get(mIndex));
        }
    }

    public void clear() {
        mStates.clear();
        mIndex = -1;
        for (IListener<T> listener : new ArrayList<>(mListeners)) {
            listener.onDoChanged();
        }
    }

    public interface IListener<T> {
        void onDoChanged();

        void onUndo(T state);

        void onRedo(T state);
    }
}
