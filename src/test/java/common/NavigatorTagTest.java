/*
 * Checks that the Navigator tag finds the Jpage in the request, writes exactly the markup
 * Navigator.getNavigator builds for it to the page's JspWriter, and skips its body.
 */
package common;

import static org.junit.Assert.*;
import static org.mockito.Mockito.*;

import javax.servlet.ServletRequest;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;

public class NavigatorTagTest {
	
	@Test
	public void doStartTagWritesNavigatorOfRequestJpage() throws Exception {
		Jpage jpage = new Jpage(2, 10, 30, null);
		PageContext pageContext = mock(PageContext.class);
		ServletRequest request = mock(ServletRequest.class);
		JspWriter out = mock(JspWriter.class);
		when(pageContext.getRequest()).thenReturn(request);
		// Mockito returns null for any other attribute name, so the tag has to look up exactly
		// "jpage".
		when(request.getAttribute("jpage")).thenReturn(jpage);
		when(pageContext.getOut()).thenReturn(out);
		Navigator tag = new Navigator();
		tag.setPageContext(pageContext);
		assertEquals(Tag.SKIP_BODY, tag.doStartTag());
		verify(out).write(Navigator.getNavigator(jpage));
	}
}
