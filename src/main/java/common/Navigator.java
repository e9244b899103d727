/*
 * Renders an HTML page navigator for the Jpage object stored in the request attribute "jpage".
 * doStartTag fetches that object and writes the markup built by getNavigator, and the tag body is
 * skipped. getNavigator asks getStep for a window of at most five page numbers. It escapes the
 * extra query parameters once and appends them to every link.
 */
package common;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

/**
 * 分页标签
 */
public class Navigator extends TagSupport{
	
	@Override
	public int doStartTag() throws JspException {
		Jpage jpage = (Jpage) pageContext.getRequest().getAttribute("jpage");
		try {
			pageContext.getOut().write(getNavigator(jpage));
		} catch (IOException e) {
			e.printStackTrace();
		}
		return SKIP_BODY;
	}
	
	/**
	 * 分页标签生成
	 * <p>
	 * 生成一个分页标签
	 * @param jpage
	 * 分页对象
	 * @return
	 * 生成一个分页标签，用来构建分页Navigator
	 */
	public static String getNavigator(Jpage jpage){
		
		int[] step = getStep(jpage.getCurrentPage(), jpage.getPageNum(), 5);
		
		// The escaping turns quotes, ampersands and angle brackets into entities, so a single
		// quote in the parameters cannot end the single-quoted href attributes below.
		String param = escapeAttribute(jpage.getParam());
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("<a style='font-size:20px;text-decoration: none;' href='?currentPage="
										+"1"+param+"'>首页&nbsp;&nbsp;</a>");
		sb.append("<a style='font-size:20px;text-decoration: none;' href='?currentPage="
										+(jpage.getCurrentPage()-1) + param+"'>上一页&nbsp;&nbsp;</a>");
		
		for(int i = step[0]; i <= step[1]; i++){
			// The current page is shown as bold red text instead of a link.
			if(jpage.getCurrentPage() == i)
				sb.append("<font style='color:red;font-size:20px;font-weight:bold;'>"+i+"&nbsp;&nbsp;" + "</font>");
			else
				sb.append("<a style='font-size:20px;text-decoration: none;' href='?currentPage=" + i +  param+"'>" + i + "&nbsp;&nbsp;</a>");
		}
		
		sb.append("<a style='font-size:20px;text-decoration: none;' href='?currentPage="
										+(jpage.getCurrentPage()+1)+param+"'>下一页&nbsp;&nbsp;</a>");
		sb.append("<a style='font-size:20px;text-decoration: none;' href='?currentPage="
				+ jpage.getPageNum() + param+"'>末页&nbsp;&nbsp;</a>");
		sb.append("当前" + jpage.getCurrentPage() + "/" + jpage.getPageNum() + "页，总共" + jpage.getTotalRow() + "条记录");
		
		return sb.toString();
	}
	
	private static String escapeAttribute(String s){
		if(s == null)
			return "";
		StringBuilder out = new StringBuilder(s.length());
		for(int i = 0; i < s.length(); i++){
			char c = s.charAt(i);
			switch(c){
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&#39;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
	
	/**
	 * 分页起止页码计算
	 * @param currentPage
	 * 传入当前页数
	 * @param pageNum
	 * 总页数
	 * @param step
	 * 显示的页码个数
	 * @return
	 * 起始页码和结束页码
	 */
	public static int[] getStep(int currentPage, int pageNum, int step){
		// If there are fewer pages than the window size, it shows all of them, e.g. pageNum 3
		// gives 1..3.
		if(step > pageNum)
			return new int[]{1, pageNum};
		
		if(currentPage <= step/2)
			return new int[]{1, step};
		
		// With step 5 and pageNum 20, page 19 gives begin 16, so 16..20, and page 10 falls through
		// to 8..12.
		if(currentPage >= pageNum-step/2){
			int begin = pageNum - step + 1;
			return new int[]{begin, begin + step - 1};
		}
		int begin = currentPage - step/2;
		return new int[]{begin, begin + step - 1};
	}
}
