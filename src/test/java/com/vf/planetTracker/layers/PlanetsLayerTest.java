/*
 * Tests PlanetsLayer with names read from the application's resources. It covers prefix search,
 * exact-name search and the loading of all ten bodies. Loading is checked both inline and on a
 * background thread, each time with a renderer registered before the load.
 */
package com.vf.planetTracker.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vf.planetTracker.renderer.RendererController;
import com.vf.planetTracker.search.SearchResult;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlanetsLayerTest {

	private final PlanetsLayer layer = new PlanetsLayer(3, "Planets", RuntimeEnvironment.getApplication().getResources());

	@Test
	public void prefixSearchMatchesNameStartsCaseAside() {
		// Lowercase "m" matches three names and "S" two, so the prefix test ignores case.
		assertEquals(new HashSet<>(Arrays.asList("Moon", "Mercury", "Mars")), layer.getObjectNamesMatchingPrefix("m"));
		assertEquals(new HashSet<>(Arrays.asList("Saturn", "Sun")), layer.getObjectNamesMatchingPrefix("S"));
		assertTrue(layer.getObjectNamesMatchingPrefix("x").isEmpty());
	}

	@Test
	public void nameSearchFindsTheBodyWhereItStandsNow() {
		List<SearchResult> results = layer.searchByObjectName("Pluto");
		float[] now = Planet.PLUTO.raDec(System.currentTimeMillis());
		assertEquals(1, results.size());
		assertEquals("Pluto", results.get(0).capitalizedName);
		// Both positions are computed almost at once, so 0.01 degree is enough.
		assertEquals(now[0], results.get(0).ra, 0.01);
		assertEquals(now[1], results.get(0).dec, 0.01);
		// Planet has no Earth, so the name is not in the list.
		assertTrue(layer.searchByObjectName("Earth").isEmpty());
	}

	@Test
	public void loadedBodiesReachTheRendererInOrderInEitherMode() throws InterruptedException {
		RendererController renderer = new RendererController();
		layer.registerWithRenderer(renderer);
		// Registered first, so the inline load's redraw hands the points straight to this
		// renderer.
		layer.initialize(false);
		List<SearchResult> points = renderer.getLayerPoints(3);
		assertEquals(10, points.size());
		assertEquals("Sun", points.get(0).capitalizedName);
		// The renderer receives the points in Planet order, Sun first and Pluto last.
		assertEquals("Pluto", points.get(9).capitalizedName);

		RendererController later = new RendererController();
		// A new layer and renderer keep the first part's points from satisfying the wait below.
		PlanetsLayer background = new PlanetsLayer(3, "Planets", RuntimeEnvironment.getApplication().getResources());
		background.registerWithRenderer(later);
		background.initialize(true);
		// Polls up to 100 times at 50 ms, about five seconds, for the background load to arrive.
		for (int i = 0; i < 100 && later.getLayerPoints(3).isEmpty(); i++) {
			Thread.sleep(50);
		}
		assertEquals(10, later.getLayerPoints(3).size());
	}
}
