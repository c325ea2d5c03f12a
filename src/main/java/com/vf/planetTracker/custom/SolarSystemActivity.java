/*
 * Shows the star map with one layer switched on: on every resume it queues a task on a main-thread
 * Handler. The task turns off shared-preferences control in the inherited layerManager, switches
 * layer source_provider.3 on, and switches source_provider.0 through .6, apart from .3, off.
 */
package com.vf.planetTracker.custom;

import android.os.Bundle;
import android.os.Handler;

import com.vf.planetTracker.activities.DynamicStarMapActivity;

public class SolarSystemActivity extends DynamicStarMapActivity
{
    /**
     * Created in onCreate, which the lifecycle always runs before onResume, so the post below
     * never finds it null.
     */
    private Handler handler;
	public void onCreate(Bundle icicle) 
	{
        super.onCreate(icicle);
        handler =new Handler();
	}
	@Override
	public void onResume()
	{
		super.onResume();
		// Posting rather than calling directly makes the layer changes run only after onResume and
		// the current main-thread message have finished, so they follow the superclass's own
		// resume work.
		handler.post(new Runnable()
        {
            public void run()
            {
                layerManager.setSharedPreferencesControl(false);
                layerManager.changeLayerVisibility("source_provider.3", true);
                layerManager.changeLayerVisibility("source_provider.0", false);
                layerManager.changeLayerVisibility("source_provider.1", false);
                layerManager.changeLayerVisibility("source_provider.2", false);
                layerManager.changeLayerVisibility("source_provider.4", false);
                layerManager.changeLayerVisibility("source_provider.5", false);
                layerManager.changeLayerVisibility("source_provider.6", false);		
            }
        });
	}
}
