// Stand-in for the stark.common framework's RxUtil (the maker's framework, not served).
package stark.common.basic.utils;

import android.util.Log;

import androidx.annotation.NonNull;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Cancellable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Runs {@link Callback#doBackground} on the io scheduler and hands each emitted value to {@link Callback#accept}
 * on the main thread. A null value is delivered as null (callers emit null to mean "failed").
 */
public class RxUtil {

    private static final Object NULL = new Object();

    public interface Callback<T> {
        void doBackground(ObservableEmitter<T> emitter);

        void accept(T t);
    }

    @SuppressWarnings("unchecked")
    public static <T> void create(Callback<T> callback) {
        Observable.create(emitter -> callback.doBackground(new NullableEmitter<>(emitter)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(value -> callback.accept(value == NULL ? null : (T) value),
                        error -> Log.e("RxUtil", "background task failed", error));
    }

    /** Passes values on to an emitter of objects, wrapping null so that it can travel through the stream. */
    private static class NullableEmitter<T> implements ObservableEmitter<T> {
        private final ObservableEmitter<Object> target;

        NullableEmitter(ObservableEmitter<Object> target) {
            this.target = target;
        }

        @Override
        public void onNext(T value) {
            target.onNext(value == null ? NULL : value);
        }

        @Override
        public void onError(@NonNull Throwable error) {
            target.onError(error);
        }

        @Override
        public void onComplete() {
            target.onComplete();
        }

        @Override
        public void setDisposable(Disposable d) {
            target.setDisposable(d);
        }

        @Override
        public void setCancellable(Cancellable c) {
            target.setCancellable(c);
        }

        @Override
        public boolean isDisposed() {
            return target.isDisposed();
        }

        @NonNull
        @Override
        public ObservableEmitter<T> serialize() {
            return new NullableEmitter<>(target.serialize());
        }

        @Override
        public boolean tryOnError(@NonNull Throwable t) {
            return target.tryOnError(t);
        }
    }
}
