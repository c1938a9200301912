<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
        <%-- Included inside $.showmenu: hides the action menu when the pointer leaves both the
             link and the menu. --%>
        $(".showmenu").mouseleave(function(){
            is_in = false;
            setTimeout(function(){
                if(!is_in && !is_in_menu) $("#menubox").hide();
            },300);
        });
        $("#menubox").mouseenter(function(){
            is_in_menu = true;
        }).mouseleave(function(){
            is_in_menu = false;
            setTimeout(function(){
                if(!is_in && !is_in_menu) $("#menubox").hide();
            },300);
        });
