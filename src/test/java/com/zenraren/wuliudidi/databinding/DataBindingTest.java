/*
 * Robolectric tests that inflate two data-bound layouts with DataBindingUtil and check the result.
 * One test checks that the login layout yields its generated Impl binding and that the binding's
 * view fields are the same objects found by id in the inflated tree. The other checks that the
 * toolbar included in another layout gets a separate binding whose root sits inside the outer
 * tree.
 */
package com.zenraren.wuliudidi.databinding;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.zenraren.wuliudidi.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    /**
     * The application is wrapped in AppTheme so theme attributes used by the layouts resolve
     * during inflation; each call builds a fresh inflater.
     */
    private LayoutInflater inflater() {
        return LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void loginLayoutGivesItsImplWithTheLayoutsViews() {
        // With a null parent and no attaching, DataBindingUtil binds the single inflated root
        // instead of looking for children added to a parent.
        ActivityRzLoginBinding binding = DataBindingUtil.inflate(inflater(), R.layout.activity_rz_login, null, false);

        assertTrue(binding instanceof ActivityRzLoginBindingImpl);
        // assertSame checks identity, so each field must hold the view actually in the tree and
        // not an equal copy.
        assertSame(binding.getRoot().findViewById(R.id.et_phone), binding.etPhone);
        assertSame(binding.getRoot().findViewById(R.id.tv_commit), binding.tvCommit);
        assertSame(binding.getRoot().findViewById(R.id.et_input_newpassword), binding.etInputNewpassword);
    }

    @Test
    public void includedToolbarGetsItsOwnBinding() {
        ActFlowControlBinding binding = DataBindingUtil.inflate(inflater(), R.layout.act_flow_control, null, false);

        assertTrue(binding.titleBar instanceof LayoutWhiteToolbarBindingImpl);
        // The included binding's root is found again in the outer tree by its own id, so it is
        // part of the outer hierarchy rather than a detached inflation.
        assertSame(binding.titleBar.getRoot(), binding.getRoot().findViewById(binding.titleBar.getRoot().getId()));
    }
}
