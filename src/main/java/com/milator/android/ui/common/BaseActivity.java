package com.milator.android.ui.common;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import b.b_2;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import m8.c_2;
import m8.e_2;

/**
 * Base activity whose members are injected once, when the listener registered in each constructor
 * fires with a context.
 */
public abstract class BaseActivity extends AppCompatActivity implements c_2 {
    private volatile ActivityComponentManager componentManager;
    private final Object componentLock = new Object();

    private boolean isInjected = false;


    BaseActivity() {
        // Both constructors must register the listener, or inject() is never called.
        registerContextListener();
    }

    private void registerContextListener() {
        H(new b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    public final Object e() {
        return getComponentManager().e();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return k8.a_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked creation: the volatile field makes the manager visible to other threads, and
     * the lock ensures it is built at most once.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates a new component manager that can be accessed by {@link #getComponentManager}.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag stops a second injection if the listener fires again.
        if (!isInjected) {
            isInjected = true;
            ((ActivityInjector) e()).inject((BaseActivity2) e_2.a(this));
        }
    }

    BaseActivity(int contentLayoutId) {
        super(contentLayoutId);
        registerContextListener();
    }
}
