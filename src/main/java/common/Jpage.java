/*
 * Immutable paging state: current page, a page count computed once at construction, total rows and
 * extra query text for page links.
 */
package common;

/**
 * 分页对象
 */
public class Jpage {
	
	private int currentPage;
	
	private int pageNum;
	
	private int totalRow;
	
	private String param;
	
	/**
	 * @param currentPage
	 * 当前页数
	 * @param pageSize
	 * 每页记录数
	 * @param totalRow
	 * 总记录数
	 * @param param
	 * 页码链接附带的其余参数，如&name=abc
	 */
	public Jpage(int currentPage, int pageSize, int totalRow, String param){
		this.currentPage = currentPage;
		// Ceiling division: 95 rows at 10 per page gives (95+9)/10 = 10 pages, and 0 rows gives 0
		// pages.
		this.pageNum = (totalRow + pageSize - 1) / pageSize;
		this.totalRow = totalRow;
		this.param = param;
	}
	
	public int getCurrentPage(){
		return currentPage;
	}
	
	public int getPageNum(){
		return pageNum;
	}
	
	public int getTotalRow(){
		return totalRow;
	}
	
	public String getParam(){
		return param;
	}
}
