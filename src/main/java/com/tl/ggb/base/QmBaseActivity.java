/*
 * Base QMUI activity that switches the status bar to light mode whenever the first fragment is
 * resolved. When the superclass supplies no default, it uses getFirstFragment instead, which
 * returns null unless a subclass overrides it.
 */
package com.tl.ggb.base;

import com.jaeger.library.StatusBarUtil;
import com.qmuiteam.qmui.arch.QMUIFragment;
import com.qmuiteam.qmui.arch.QMUIFragmentActivity;

public abstract class QmBaseActivity extends QMUIFragmentActivity {

    @Override
    protected Class<? extends QMUIFragment> getDefaultFirstFragment() {
        //切换状态栏为亮色模式
        StatusBarUtil.setLightMode(this);
        if (super.getDefaultFirstFragment()==null){
            return getFirstFragment();
        }
        return super.getDefaultFirstFragment();
    }

    /**
     * 默认首个Fragment
     * @return
     */
    protected Class<? extends QMUIFragment> getFirstFragment(){
        return null;
    }
}
