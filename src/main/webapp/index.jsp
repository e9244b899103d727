<%@ page contentType="text/html; charset=UTF-8" import="common.Jpage" %>
<%@ taglib prefix="p" uri="/navigator" %>
<%
	String currentPage = request.getParameter("currentPage");
	request.setAttribute("jpage", new Jpage(currentPage == null ? 1 : Integer.parseInt(currentPage), 10, 95, null));
%>
<p:navigator/>
