/*
 * Unit tests for Navigator's static helpers: the page-number window and the rendered navigator
 * HTML.
 */
package common;

import static org.junit.Assert.*;

import org.junit.Test;

public class NavigatorTest {
	
	@Test
	public void getStepCoversEachWindow(){
		// Window of 5 around the current page: page 7 of 20 gives 5..9, ends clamp to 1..5 or
		// 16..20, and fewer pages yield 1..total.
		assertArrayEquals(new int[]{1, 3}, Navigator.getStep(2, 3, 5));
		assertArrayEquals(new int[]{1, 0}, Navigator.getStep(1, 0, 5));
		assertArrayEquals(new int[]{1, 5}, Navigator.getStep(2, 20, 5));
		assertArrayEquals(new int[]{16, 20}, Navigator.getStep(19, 20, 5));
		assertArrayEquals(new int[]{5, 9}, Navigator.getStep(7, 20, 5));
	}
	
	@Test
	public void getNavigatorLinksPagesWithEscapedParam(){
		String html = Navigator.getNavigator(new Jpage(7, 10, 95, "&name='x'"));
		// Escaped param: & becomes &amp;, ' becomes &#39;, and the last ' closes href.
		String p = "&amp;name=&#39;x&#39;'";
		assertTrue(html.contains("href='?currentPage=1" + p + ">首页"));
		assertTrue(html.contains("href='?currentPage=6" + p + ">上一页"));
		assertTrue(html.contains("href='?currentPage=10" + p + ">末页"));
		assertTrue(html.contains("bold;'>7&nbsp;&nbsp;</font>"));
		assertTrue(html.endsWith("当前7/10页，总共95条记录"));
	}
	
	@Test
	public void getNavigatorWithoutParamEndsLinksAtPage(){
		String html = Navigator.getNavigator(new Jpage(2, 10, 30, null));
		// A null param adds nothing to the links.
		assertFalse(html.contains("null"));
		assertTrue(html.contains("href='?currentPage=3'>"));
	}
}
