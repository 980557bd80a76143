package com.raltevo.android.vhbuildertools.u5;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

/**
 * Stands in for androidx data binding's ViewDataBinding (androidx.databinding:databinding-runtime,
 * which no registry serves), under the name the app's data bindings extend: the binding of an
 * inflated layout's root. A binding that observes live data registers it with u(), and a change
 * rebinds it at once (the real one observes with its lifecycle owner and waits for the next frame).
 */
public abstract class n implements ViewBinding {
    private final View root;
    private final LiveData<?>[] observed;
    private final Observer<Object>[] observers;
    private boolean registering;

    protected n(Object bindingComponent, View root, int localFieldCount) {
        this.root = root;
        this.observed = new LiveData<?>[localFieldCount];
        @SuppressWarnings("unchecked")
        Observer<Object>[] observers = new Observer[localFieldCount];
        this.observers = observers;
    }

    @NonNull
    public View getRoot() {
        return root;
    }

    /**
     * mapBindings: the layout's views by binding index; the root is 0, a view tagged "binding_N"
     * is N, and a view whose id viewsWithIds maps is at that index.
     */
    protected static Object[] l(View root, int numBindings, Object includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        bindings[0] = root;
        map(root, bindings, viewsWithIds);
        return bindings;
    }

    private static void map(View view, Object[] bindings, SparseIntArray viewsWithIds) {
        Object tag = view.getTag();
        if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            bindings[Integer.parseInt(((String) tag).substring("binding_".length()))] = view;
        } else if (viewsWithIds != null && viewsWithIds.indexOfKey(view.getId()) >= 0) {
            bindings[viewsWithIds.get(view.getId())] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int index = 0; index < group.getChildCount(); index++) {
                map(group.getChildAt(index), bindings, viewsWithIds);
            }
        }
    }

    /** setRootTag: the root knows its binding. */
    protected void t(View root) {
        root.setTag(this);
    }

    /**
     * updateLiveDataRegistration: observes this live data in the slot, instead of what the slot
     * observed; a change the binding takes (m) rebinds it. The value it holds on registering is
     * the one the binding is reading.
     */
    @SuppressWarnings("unchecked")
    protected boolean u(int localFieldId, LiveData<?> liveData) {
        LiveData<?> old = observed[localFieldId];
        if (old == liveData) {
            return false;
        }
        if (old != null) {
            ((LiveData<Object>) old).removeObserver(observers[localFieldId]);
        }
        observed[localFieldId] = liveData;
        observers[localFieldId] = null;
        if (liveData != null) {
            Observer<Object> observer = value -> {
                if (!registering && m(localFieldId, 0, liveData)) {
                    o();
                }
            };
            observers[localFieldId] = observer;
            registering = true;
            ((LiveData<Object>) liveData).observeForever(observer);
            registering = false;
        }
        return true;
    }

    /** requestRebind: writes the pending changes to the views. */
    protected void o() {
        if (g()) {
            d();
        }
    }

    /** notifyPropertyChanged: nothing here observes a binding's own properties. */
    protected void c(int fieldId) {
    }

    /** executeBindings. */
    public void d() {
    }

    /** hasPendingBindings. */
    public boolean g() {
        return false;
    }

    /** invalidateAll. */
    public void i() {
    }

    /** onFieldChange: whether a change of the field in the slot needs a rebind. */
    public boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
