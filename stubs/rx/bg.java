// Stand-in for rxjava 1's Observable under the hidden name rx.bg that the code calls; each call is
// handed on to the served rx.Observable.
package rx;

import java.util.concurrent.TimeUnit;

import rx.functions.Action1;
import rx.functions.Func1;

public class bg {

    final Observable<Object> observable;

    @SuppressWarnings("unchecked")
    bg(Observable<?> observable) {
        this.observable = (Observable<Object>) observable;
    }

    /** Observable.just */
    public static bg 凤凰佳影(Object value) {
        return new bg(Observable.just(value));
    }

    /** Observable.from */
    public static bg 老教授(Iterable<?> values) {
        return new bg(Observable.from(values));
    }

    /** Observable.timer */
    public static bg 资深专家(long delay, TimeUnit unit, Scheduler scheduler) {
        return new bg(Observable.timer(delay, unit, scheduler));
    }

    /** subscribeOn */
    public bg 贾君鹏回家吃饭啦(Scheduler scheduler) {
        return new bg(observable.subscribeOn(scheduler));
    }

    /** observeOn */
    public bg 凤凰佳影(Scheduler scheduler) {
        return new bg(observable.observeOn(scheduler));
    }

    /** map */
    @SuppressWarnings("unchecked")
    public bg 我靠闪着腰了(Func1 func) {
        return new bg(observable.map(func));
    }

    /** filter */
    @SuppressWarnings("unchecked")
    public bg 不要刷了(Func1 predicate) {
        return new bg(observable.filter(predicate));
    }

    /** filter */
    @SuppressWarnings("unchecked")
    public bg 没刷卡的先走开一边(Func1 predicate) {
        return new bg(observable.filter(predicate));
    }

    /** subscribe */
    @SuppressWarnings("unchecked")
    public Subscription 明白真相的群众(Action1 action) {
        return observable.subscribe(action);
    }
}
