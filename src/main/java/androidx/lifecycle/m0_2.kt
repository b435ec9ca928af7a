package androidx.lifecycle

/** Live data that holds a value from the start. */
open class m0_2<T>(value: T) : MutableLiveData<T>(value)
