// Stand-in for the cocos2d-x engine's host activity: it only sets the view from onCreateView() as
// its content; there is no renderer and no GL call.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    /**
     * Abstract here; the engine supplies a default view.
     */
    public abstract Cocos2dxGLSurfaceView onCreateView();
}
