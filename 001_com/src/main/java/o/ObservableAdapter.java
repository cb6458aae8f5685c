package o;

import java.util.List;
import java.util.concurrent.Callable;

import rx.Observable;
import rx.Scheduler;
import rx.Subscriber;
import rx.exceptions.Exceptions;

@Experimental
public class ObservableAdapter<T> extends ObservableBase {
    private final DataSource2<T> source;

    public ObservableAdapter(DataSource2<T> source) {
        this.source = source;
    }

    public ObservableAdapter(DataSource2<T> source, Scheduler scheduler) {
        super(scheduler);
        this.source = source;
    }

    @Experimental
    public Observable<List<T>> onTransact() {
        return asInterface(new Callable<List<T>>() {
            @Override
            public List<T> call() throws Exception {
                return source.onTransact().asBinder();
            }
        });
    }

    @Experimental
    public Observable<T> setDefaultImpl() {
        return asInterface(new Callable<T>() {
            @Override
            public T call() throws Exception {
                return source.onTransact().write();
            }
        });
    }

    public Observable<T> asBinder() {
        return asInterface(Observable.create(new Observable.OnSubscribe<T>() {
            @Override
            public void call(Subscriber<? super T> subscriber) {
                try {
                    RecordCursor<T> recordCursor = source.onTransact().read();
                    try {
                        for (T item : recordCursor) {
                            if (subscriber.isUnsubscribed()) {
                                break;
                            }
                            subscriber.onNext(item);
                        }
                    } finally {
                        recordCursor.close();
                    }
                    if (!subscriber.isUnsubscribed()) {
                        subscriber.onCompleted();
                    }
                } catch (Throwable th) {
                    Exceptions.throwIfFatal(th);
                    subscriber.onError(th);
                }
            }
        }));
    }
}
