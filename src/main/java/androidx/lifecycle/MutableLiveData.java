package androidx.lifecycle;

/**
 * AndroidX's MutableLiveData (lifecycle-livedata-core), with the two renamed names under which the code
 * calls it besides its own: {@code l(value)} is setValue (the events and states that the view models set on
 * the main thread) and {@code j(value)} is postValue (the values that background callbacks post). It stands
 * in the served class's place and keeps that class's members, so that library code built against it runs
 * unchanged.
 */
public class MutableLiveData<T> extends LiveData<T> {

    public MutableLiveData(T value) {
        super(value);
    }

    public MutableLiveData() {
        super();
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    /** setValue under the renamed name that the code calls. */
    public void l(T value) {
        setValue(value);
    }

    /** postValue under the renamed name that the code calls. */
    public void j(T value) {
        postValue(value);
    }
}
