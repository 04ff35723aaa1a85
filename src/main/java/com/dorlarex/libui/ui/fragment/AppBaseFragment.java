package com.dorlarex.libui.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewbinding.ViewBinding;

/**
 * Inflates the fragment's view binding and calls init once the view exists, before the fragment
 * is started. The binding is null while there is no view.
 */
public abstract class AppBaseFragment<VB extends ViewBinding> extends Fragment {
    @Nullable
    private VB binding;

    @Nullable
    public VB getBinding() {
        return binding;
    }

    @NonNull
    public abstract VB inflateViewBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container);

    public abstract void init();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = inflateViewBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }
}
